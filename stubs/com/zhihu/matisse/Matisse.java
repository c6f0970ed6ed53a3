// Replacement for Matisse (com.zhihu.matisse): picks images through the system's picker
// (ACTION_GET_CONTENT) instead of Matisse's own gallery screen.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * {@code Matisse.from(activity).choose(..)...forResult(code)} starts the picker; in onActivityResult
 * {@link #obtainResult(Intent)} gives the picked Uris, at most maxSelectable of them.
 */
public final class Matisse {

    /** maxSelectable of the last started selection; the system picker itself can't enforce it. */
    static volatile int sMaxSelectable = Integer.MAX_VALUE;

    private final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(activity, mimeTypes);
    }

    /** The Uris picked (single getData() or multiple getClipData()), capped at maxSelectable. */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        // Null data gives an empty list here; Matisse itself reads a result extra and throws on
        // null.
        if (data == null) {
            return uris;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                Uri uri = clip.getItemAt(i).getUri();
                if (uri != null) {
                    uris.add(uri);
                }
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        int max = sMaxSelectable;
        return uris.size() > max ? new ArrayList<>(uris.subList(0, Math.max(0, max))) : uris;
    }
}

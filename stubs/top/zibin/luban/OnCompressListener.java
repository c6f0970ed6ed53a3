// Replacement for Luban (top.zibin.luban): the compression callbacks, delivered on the main thread.
package top.zibin.luban;

import java.io.File;

/** Hears one compression: onStart, then onSuccess with the result file or onError. */
public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}

// Stand-in for the app's backend server (invitation codes and the friends who registered with them).
package standin.server;

import java.util.ArrayList;
import java.util.List;

/** Each user has an invitation code; registering with it makes the new user an invitee. */
public final class InvitationApi implements Area {
    private final Store store;

    public InvitationApi(Store store) {
        this.store = store;
    }

    @Override
    public void register(Router r) {
        r.on("/invitation/code/get", this::code);
        r.on("/invitation/user/list", this::invitees);
    }

    /** {code, total: number of invitees}. */
    private Reply code(Request req) {
        User u = store.user(req);
        return Reply.ok(Util.obj("code", u.invitationCode, "total", String.valueOf(inviteesOf(u).size())));
    }

    /** {pageno, pagesize} → {total, content:[{name, mobile (masked)}]}, newest first. */
    private Reply invitees(Request req) {
        User u = store.user(req);
        List<User> list = inviteesOf(u);
        Util.Page<User> page = Util.page(list, req, 10);
        List<Object> rows = new ArrayList<>();
        for (User invitee : page.items) {
            rows.add(Util.obj("name", invitee.displayName(), "mobile", Util.maskMobile(invitee.mobile),
                    "createtime", store.formatTime(invitee.createdAt)));
        }
        return Reply.ok(Util.obj("total", page.total, "pageno", page.pageno, "pagesize", page.pagesize,
                "content", rows));
    }

    private List<User> inviteesOf(User u) {
        List<User> list = new ArrayList<>();
        for (User other : store.users()) {
            if (other.invitedBy != null && other.invitedBy == u.id) {
                list.add(0, other);
            }
        }
        return list;
    }
}

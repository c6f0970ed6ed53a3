// Stand-in for the app's backend server (a user account: customer, staff or both).
package standin.server;

import java.util.LinkedHashSet;

/** A user account. Ids are numeric; flags are the strings the app compares ("1"/"0"). */
public final class User {
    public final long id;
    public String mobile;
    /** md5 of the plain password; null for accounts registered by SMS code only. */
    public String passwordMd5;
    public String fullname = "";
    /** "1" man, "2" woman. */
    public String sex = "1";
    public String position = "";
    public String imgurl = "";
    /** Office phone (personinfo.phone); the mobile is personinfo.telephone. */
    public String phone = "";
    /** "1" when the user buys as a customer. */
    public String consumerflag = "1";
    /** "1" when the user is staff of a service company. */
    public String serverflag = "0";
    /** The service company the staff user belongs to, or null. */
    public Long serverid;
    /** The default customer company, or null. */
    public Long companyid;
    /** Customer companies bound to the user, in binding order (companyid is one of them). */
    public final LinkedHashSet<Long> companyIds = new LinkedHashSet<>();
    public String invitationCode;
    /** The user whose invitation code was used at registration, or null. */
    public Long invitedBy;
    /** City name last set with /v2/customer/platform/setlocal or at registration. */
    public String location = "";
    /** A tax expert who answers questions (isprofessor). */
    public boolean professor;
    public String unionid;
    public final long createdAt;

    User(long id, String mobile, long createdAt) {
        this.id = id;
        this.mobile = mobile;
        this.createdAt = createdAt;
    }

    /** The name shown for the user: the full name, else the masked mobile. */
    public String displayName() {
        return Util.isEmpty(fullname) ? Util.maskMobile(mobile) : fullname;
    }
}

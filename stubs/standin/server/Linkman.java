// Stand-in for the app's backend server (a contact person of a customer company).
package standin.server;

/** A contact (linkman) of one company. The same person in two companies is two records with one mobile. */
public final class Linkman {
    public final long id;
    public final long companyId;
    /** The user account with this mobile, or 0. */
    public long userId;
    public String name;
    public String mobile;
    public String job = "";
    /** "1" man, "2" woman. */
    public String gender = "1";
    public String logo = "";
    /** "01" active (the app lists only these). */
    public String status = "01";
    public final long createdAt;

    Linkman(long id, long companyId, long createdAt) {
        this.id = id;
        this.companyId = companyId;
        this.createdAt = createdAt;
    }
}

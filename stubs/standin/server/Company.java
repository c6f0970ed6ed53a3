// Stand-in for the app's backend server (a company: a customer company or a service company).
package standin.server;

import java.util.LinkedHashSet;

/** A company record. Customer companies and service companies share the class and the id sequence. */
public final class Company {
    public final long id;
    /** True for a service company (服务商) that staff users belong to. */
    public final boolean service;
    public String taxname;
    public String taxno;
    public String areaid = "";
    public String areaname = "";
    /** "01" 一般纳税人, "02" 小规模企业, "03" 个体. */
    public String companynature = "01";
    public String phone = "";
    public String email = "";
    public String registeraddress = "";
    public String officeaddress = "";
    public String logo = "";
    public String swjgid = "";
    public String licenseurl = "";
    /** Certification: "0" none, "1" under review, "2" approved, "3" rejected. */
    public String authStatus = "0";
    public String isvip = "0";
    public String viptimebegin = "";
    public String viptimeend = "";
    public final long createdAt;
    /** Service companies that have this company as a customer. */
    public final LinkedHashSet<Long> serverIds = new LinkedHashSet<>();

    Company(long id, boolean service, String taxname, String taxno, long createdAt) {
        this.id = id;
        this.service = service;
        this.taxname = taxname;
        this.taxno = taxno;
        this.createdAt = createdAt;
    }

    /** The app's "flag": "1" once certification is approved, else "0". */
    public String flag() {
        return "2".equals(authStatus) ? "1" : "0";
    }
}

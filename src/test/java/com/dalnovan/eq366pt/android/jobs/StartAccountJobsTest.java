package com.dalnovan.eq366pt.android.jobs;

import com.dalnovan.eq366pt.android.AppStart;
import com.dalnovan.eq366pt.android.AppTestCase;
import com.dalnovan.eq366pt.android.activity.demand.DemandMainActivity;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.fragment.demand.FragmentDemandWork;
import com.dalnovan.eq366pt.android.utils.ZyqUtiils;
import com.zenteDor.utiles.KeyValueSPUtils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs S1–S16: the start and the account. */
public class StartAccountJobsTest extends AppTestCase {

    /** S1: the launcher start ends on the customer main screen with a guest ticket, filled from the server. */
    @Test
    public void s1_startOpensCustomerMainScreenAsGuest() {
        FragmentDemandWork.listFunction.clear();
        DemandMainActivity main = AppStart.launch(server);
        String ticket = KeyValueSPUtils.getString(main, "accessToken");
        assertTrue(ticket, ZyqUtiils.isTickect(ticket));
        assertEquals(ticket, KeyValueSPUtils.getString(main, "ticketToken"));
        assertEquals(ticket, MyApplication.ToKen);
        // The guest permission keys and the home tab's function grid came from the server.
        assertTrue(ZyqUtiils.isVisit("tab1"));
        waitFor("the home functions", () -> !FragmentDemandWork.listFunction.isEmpty());
    }
}

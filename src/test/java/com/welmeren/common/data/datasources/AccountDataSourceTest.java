/*
 * Checks AccountDataSource's entitlement rules on the instance from the app's Dagger component,
 * filling its subscriptions with ApiSubscription values that differ only in entitlement name.
 * Because that instance is shared application state, each test sets its own subscriptions before
 * asserting.
 */
package com.welmeren.common.data.datasources;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welmeren.common.SSApplication;
import com.welmeren.common.data.models.api.ApiSubscription;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/** The entitlement checks that gate content on the user's subscriptions. */
@RunWith(RobolectricTestRunner.class)
public class AccountDataSourceTest {

    private final AccountDataSource account = SSApplication.getAppComponent(RuntimeEnvironment.getApplication()).getAccountDataSource();

    /**
     * Only the entitlement varies; the other constructor arguments are fixed so that the name
     * alone decides each result.
     */
    private static ApiSubscription sub(String entitlement) {
        return new ApiSubscription("google", "product", entitlement, "2099-01-01 00:00:00");
    }

    @Test
    public void hasEntitlementMatchesANameOfTheUsersSubscriptionsOnly() {
        // "Premium" satisfies the request for "premium", so the names match regardless of case,
        // and one matching name out of the list is enough; an empty or null list always gives
        // false.
        account.setSubscriptions(new ArrayList<>(Collections.singletonList(sub("Premium"))));
        assertTrue(account.hasEntitlement(Arrays.asList("sport", "premium")));
        assertFalse(account.hasEntitlement(Collections.singletonList("sport")));
        assertFalse(account.hasEntitlement(Collections.emptyList()));
        assertFalse(account.hasEntitlement(null));

        // Once subscriptions are cleared, no entitlement matches.
        account.clearSubscriptions();
        assertFalse(account.hasEntitlement(Collections.singletonList("premium")));
    }

    @Test
    public void onlyFreeEntitlementsWhenEveryNameSaysFree() {
        // "Free-Tier" and "free_plus" both contain "free" in some case, so the check passes;
        // adding "Premium" beside a free one makes it fail.
        account.setSubscriptions(new ArrayList<>(Arrays.asList(sub("Free-Tier"), sub("free_plus"))));
        assertTrue(account.hasOnlyFreeEntitlements());
        account.setSubscriptions(new ArrayList<>(Arrays.asList(sub("Free-Tier"), sub("Premium"))));
        assertFalse(account.hasOnlyFreeEntitlements());
    }
}

/*
 * Static access checks based on entitlement lists, rentals, account state and feature flags.
 */
package com.welmeren.common.auth;

import com.welmeren.common.data.datasources.AccountDataSource;
import com.welmeren.common.data.datasources.FeatureFlagDataSource;
import com.welmeren.common.data.models.api.models.rentals.Tvod;
import com.welmeren.common.data.repositories.AuthRepository;

import java.util.Collections;
import java.util.List;

public class AuthUtils {
    public static boolean hasEntitlement(List<String> entitlements, AccountDataSource accountDataSource, FeatureFlagDataSource featureFlagDataSource) {
        // A null or empty list grants access without asking the account only when
        // isFeatureFlagSmallH is on; otherwise the account data source decides.
        if ((entitlements == null || entitlements.isEmpty()) && featureFlagDataSource.isFeatureFlagSmallH()) {
            return true;
        } else {
            return accountDataSource.hasEntitlement(entitlements);
        }
    }

    @Deprecated
    public static boolean hasEntitlementLegacy(List<String> entitlements, AuthRepository authRepository, FeatureFlagDataSource featureFlagDataSource) {
        // Same check with an empty rental list.
        return hasEntitlementWithRentals(entitlements, Collections.emptyList(), authRepository, featureFlagDataSource);
    }

    public static boolean hasEntitlementWithRentals(List<String> entitlements, List<Tvod> rentals, AuthRepository authRepository, FeatureFlagDataSource featureFlagDataSource) {
        // With an active account, access depends on entitlements and rentals; without one, the
        // isFeatureFlagSmallP value alone is returned.
        if (authRepository.isAccountActive()) {
            return authRepository.hasAccess(entitlements, rentals);
        } else {
            return featureFlagDataSource.isFeatureFlagSmallP();
        }
    }
}

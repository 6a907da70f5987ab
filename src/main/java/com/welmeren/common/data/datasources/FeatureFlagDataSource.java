package com.welmeren.common.data.datasources;

import android.content.res.Resources;

import com.welmeren.common.R;

/**
 * Reads boolean feature flags from Android resources, so their values can differ per build or
 * resource qualifier.
 */
public class FeatureFlagDataSource {
    private final Resources resources;

    public FeatureFlagDataSource(Resources resources) {
        this.resources = resources;
    }

    /**
     * Each getter reads the resource again on every call; nothing is cached here.
     */
    public boolean isFeatureFlagCapitalA() {
        return resources.getBoolean(R.bool.feature_flag_capital_a);
    }

    public boolean isFeatureFlagCapitalB() {
        return resources.getBoolean(R.bool.feature_flag_capital_b);
    }

    public boolean isFeatureFlagCapitalC() {
        return resources.getBoolean(R.bool.feature_flag_capital_c);
    }

    public boolean isFeatureFlagCapitalD() {
        return resources.getBoolean(R.bool.feature_flag_capital_d);
    }

    public boolean isFeatureFlagCapitalE() {
        return resources.getBoolean(R.bool.feature_flag_capital_e);
    }

    public boolean isFeatureFlagCapitalG() {
        return resources.getBoolean(R.bool.feature_flag_capital_g);
    }

    public boolean isFeatureFlagCapitalH() {
        return resources.getBoolean(R.bool.feature_flag_capital_h);
    }

    public boolean isFeatureFlagCapitalI() {
        return resources.getBoolean(R.bool.feature_flag_capital_i);
    }

    public boolean isFeatureFlagCapitalJ() {
        return resources.getBoolean(R.bool.feature_flag_capital_j);
    }

    public boolean isFeatureFlagCapitalK() {
        return resources.getBoolean(R.bool.feature_flag_capital_k);
    }

    public boolean isFeatureFlagCapitalL() {
        return resources.getBoolean(R.bool.feature_flag_capital_l);
    }

    /**
     * Always returns false and never reads a resource, so no resource value can turn this flag on.
     */
    public boolean isFeatureFlagCapitalF() {
        return false;
    }

    public boolean isFeatureFlagSmallA() {
        return resources.getBoolean(R.bool.feature_flag_small_a);
    }

    public boolean isFeatureFlagSmallB() {
        return resources.getBoolean(R.bool.feature_flag_small_b);
    }

    public boolean isFeatureFlagSmallC() {
        return resources.getBoolean(R.bool.feature_flag_small_c);
    }

    public boolean isFeatureFlagSmallD() {
        return resources.getBoolean(R.bool.feature_flag_small_d);
    }

    public boolean isFeatureFlagSmallE() {
        return resources.getBoolean(R.bool.feature_flag_small_e);
    }

    public boolean isFeatureFlagSmallF() {
        return resources.getBoolean(R.bool.feature_flag_small_f);
    }

    public boolean isFeatureFlagSmallG() {
        return resources.getBoolean(R.bool.feature_flag_small_g);
    }

    public boolean isFeatureFlagSmallH() {
        return resources.getBoolean(R.bool.feature_flag_small_h);
    }

    public boolean isFeatureFlagSmallI() {
        return resources.getBoolean(R.bool.feature_flag_small_i);
    }

    public boolean isFeatureFlagSmallJ() {
        return resources.getBoolean(R.bool.feature_flag_small_j);
    }

    public boolean isFeatureFlagSmallK() {
        return resources.getBoolean(R.bool.feature_flag_small_k);
    }

    public boolean isFeatureFlagSmallL() {
        return resources.getBoolean(R.bool.feature_flag_small_l);
    }

    public boolean isFeatureFlagSmallM() {
        return resources.getBoolean(R.bool.feature_flag_small_m);
    }

    public boolean isFeatureFlagSmallN() {
        return resources.getBoolean(R.bool.feature_flag_small_n);
    }

    /**
     * Also fixed to false regardless of resources, like isFeatureFlagCapitalF.
     */
    public boolean isFeatureFlagSmallO() {
        return false;
    }

    public boolean isFeatureFlagSmallP() {
        return resources.getBoolean(R.bool.feature_flag_small_p);
    }

    public boolean isFeatureFlagSmallQ() {
        return resources.getBoolean(R.bool.feature_flag_small_q);
    }

    public boolean isFeatureFlagSmallR() {
        return resources.getBoolean(R.bool.feature_flag_small_r);
    }

    public boolean isFeatureFlagSmallS() {
        return resources.getBoolean(R.bool.feature_flag_small_s);
    }

    public boolean isFeatureFlagSmallT() {
        return resources.getBoolean(R.bool.feature_flag_small_t);
    }

    public boolean isFeatureFlagSmallU() {
        return resources.getBoolean(R.bool.feature_flag_small_u);
    }

    public boolean isFeatureFlagSmallV() {
        return resources.getBoolean(R.bool.feature_flag_small_v);
    }

    public boolean isFeatureFlagSmallW() {
        return resources.getBoolean(R.bool.feature_flag_small_w);
    }

    public boolean isFeatureFlagSmallX() {
        return resources.getBoolean(R.bool.feature_flag_small_x);
    }

    public boolean isFeatureFlagSmallY() {
        return resources.getBoolean(R.bool.feature_flag_small_y);
    }

    public boolean isFeatureFlagSmallZ() {
        return resources.getBoolean(R.bool.feature_flag_small_z);
    }
}

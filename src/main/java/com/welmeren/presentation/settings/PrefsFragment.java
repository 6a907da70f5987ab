/*
 * Builds the settings screen as a preference list made in code rather than from XML.
 * onCreatePreferences installs an empty screen, and onActivityCreated fetches the view model and
 * adds the auth, settings, startup-menu, policy, support, refer-a-friend, consent and version
 * entries. Each entry's position comes from its key's index in settingKeys, not from when it was
 * added. The auth and logout entries are created once and then retitled by updateAuthPreferences,
 * which runs again on resume, on subscription fetch, after an OK activity result and after the
 * pair-TV flow. Exit requests go to the host activity through OnItemClickListener.
 */
package com.welmeren.presentation.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.amcnetworks.cbscatchup.R;
import com.welmeren.auth.AuthDialogMobile;
import com.welmeren.clientspecific.DailyMailCmpLib;
import com.welmeren.clientspecific.SourcePointCmp;
import com.welmeren.clientspecific.ZenDeskWrapperKt;
import com.welmeren.common.auth.NewAuthViewModel;
import com.welmeren.common.data.datasources.FeatureFlagDataSource;
import com.welmeren.common.data.datasources.SharedPrefDataSource;
import com.welmeren.common.data.models.ClientConfigDataSource;
import com.welmeren.common.data.models.SettingType;
import com.welmeren.common.data.models.api.models.Setting;
import com.welmeren.common.data.models.api.models.startup.PolicyLinks;
import com.welmeren.common.di.DaggerUtils;
import com.welmeren.common.di.SSViewModelUtils;
import com.welmeren.common.presentation.base.BaseViewModel;
import com.welmeren.common.presentation.configuration.LoginConfiguration;
import com.welmeren.common.presentation.configuration.LoginType;
import com.welmeren.common.utils.ResourceProvider;
import com.welmeren.common.utils.Utils;
import com.welmeren.presentation.settings.referrals.ReferAFriendActivity;
import com.welmeren.utils.HandsetUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class PrefsFragment extends PreferenceFragmentCompat implements
        BaseViewModel.OnApiSubscriptionsFetchedListener {

    /**
     * The injected fields are filled by PrefsFragment_MembersInjector during onAttach, which runs
     * before onActivityCreated reads them. They are not private so that the injector in this
     * package can assign them.
     */
    @Inject
    protected SharedPrefDataSource sharedPrefs;

    @Inject
    ClientConfigDataSource clientConfig;

    @Inject
    protected FeatureFlagDataSource featureFlags;

    @Inject
    DailyMailCmpLib dailyMailCmp;

    /**
     * viewModel and resourceProvider stay null until onActivityCreated, so no builder or update
     * method here may run earlier.
     */
    private PrefsViewModel viewModel;
    private ResourceProvider resourceProvider;
    /**
     * authPreference and logoutPreference are kept so that repeated updateAuthPreferences calls
     * retitle the existing entries instead of adding duplicates.
     */
    private Preference authPreference;
    private Preference logoutPreference;
    /**
     * pairTvPreference stays null unless the startup menu lists PAIR_TV. It is added hidden and
     * shown later by updateAuthPreferences.
     */
    private Preference pairTvPreference;
    /**
     * itemClickListener is the host activity, cast in onAttach. A host that does not implement
     * OnItemClickListener fails there with ClassCastException.
     */
    private OnItemClickListener itemClickListener;
    // The position of a key in this list is the display order of its preference
    private final List<String> settingKeys = Arrays.asList("AUTH", "LOGOUT", "PAIR_TV", "SETTINGS", "SUPPORT",
            "REFER_A_FRIEND", "SHARE", "RATE", "TERMS", "PRIVACY", "COOKIES", "CMP_PREFERENCES", "DEBUG", "VERSION");

    /**
     * Builds an SSPreference whose title comes from a string resource and whose summary is empty.
     * setOrder places it at the given settingKeys index.
     */
    private Preference createPreference(int title, int order) {
        TypedValue typedValue = new TypedValue();
        Context themeWrapper = new ContextThemeWrapper(getActivity(), typedValue.resourceId);
        SSPreference preference = new SSPreference(themeWrapper, resourceProvider.getString(title), "");
        preference.setOrder(order);
        return preference;
    }

    /**
     * Unlike createPreference, this takes a title string and passes it with id to
     * getStringOrDefault, and it also takes a summary. The auth, logout and version callers pass a
     * null id.
     */
    private SSPreference createSSPreference(String titleString, String id, String summary, int order) {
        TypedValue typedValue = new TypedValue();
        Context themeWrapper = new ContextThemeWrapper(getActivity(), typedValue.resourceId);
        String title = viewModel.getResourceProvider().getStringOrDefault(titleString, id);
        SSPreference preference = new SSPreference(themeWrapper, title, summary);
        preference.setOrder(order);
        return preference;
    }

    /**
     * Picks the auth title from the login type and guest state. A guest always sees login. A
     * signed-in user sees logout when the login type is neither in the mm-auth family nor EMAIL.
     * Otherwise the user sees account. For example, a signed-in EMAIL user gets account, plus a
     * separate logout entry further down.
     */
    private void updateAuthPreferences() {
        final boolean mmAuth = LoginType.isMmAuthFamily(LoginConfiguration.LOGIN.getLoginType());

        String authTitle;
        if ((!mmAuth && LoginConfiguration.LOGIN.getLoginType() != LoginType.EMAIL) || viewModel.isGuestUser()) {
            if (viewModel.isGuestUser()) {
                authTitle = resourceProvider.getString(R.string.login);
            } else {
                authTitle = resourceProvider.getString(R.string.logout);
            }
        } else {
            authTitle = resourceProvider.getString(R.string.account);
        }

        // The pair-TV entry is added hidden in addMenuPreferences and made visible on every call
        // once it exists.
        if (pairTvPreference != null)
            pairTvPreference.setVisible(true);

        // With auth disabled the title is still computed, but no auth or logout entry is created
        // or changed.
        if (featureFlags.isAuthEnabled()) {

            // The entry is created on the first call only; later calls just refresh its title and
            // listener.
            if (authPreference == null) {
                authPreference = createSSPreference(authTitle, null, "", settingKeys.indexOf("AUTH"));
                getPreferenceScreen().addPreference(authPreference);
            }

            authPreference.setTitle(authTitle);

            // The listener is rebound on each call so that it captures the current mmAuth value.
            authPreference.setOnPreferenceClickListener(preference -> onAccountPreferenceClick(mmAuth, preference));

            // The separate logout entry appears only in the cases where the auth entry reads
            // account, that is, mm-auth or EMAIL login with a signed-in user.
            if ((mmAuth || LoginConfiguration.LOGIN.getLoginType() == LoginType.EMAIL) && !viewModel.isGuestUser()) {

                if (logoutPreference == null) {
                    logoutPreference = createSSPreference(resourceProvider.getString(R.string.logout), null, "", settingKeys.indexOf("LOGOUT"));
                    getPreferenceScreen().addPreference(logoutPreference);
                }

                logoutPreference.setOnPreferenceClickListener(
                        new Preference.OnPreferenceClickListener() {
                            @Override
                            public boolean onPreferenceClick(Preference preference) {
                                itemClickListener.onExitRequested();
                                return true;
                            }
                        }
                );
            }
        }
    }

    /**
     * Decides the action by comparing the entry's current title with the account string. An
     * account title with mm-auth opens the manage-account dialog. An account title with EMAIL
     * login requests exit. Any other title (login or logout) requests exit straight away. It
     * returns true so the click counts as handled.
     */
    private boolean onAccountPreferenceClick(boolean mmAuth, Preference preference) {
        if (preference.getTitle().equals(resourceProvider.getString(R.string.account))) {
            if (mmAuth) {
                AuthDialogMobile.showAuthDialog(getChildFragmentManager(),
                        Collections.singletonList("free"),
                        NewAuthViewModel.AuthStep.MANAGE_ACCOUNT,
                        this::onManageAccountDone);

            } else if (LoginConfiguration.LOGIN.getLoginType() == LoginType.EMAIL) {
                itemClickListener.onExitRequested();
            }
        } else {
            itemClickListener.onExitRequested();
        }
        return true;
    }

    /**
     * Exit is requested only when the manage-account flow was not cancelled.
     */
    private void onManageAccountDone(boolean cancelled, List products) {
        if (!cancelled) {
            itemClickListener.onExitRequested();
        }
    }

    /**
     * The settings entry is added when any one of these holds: downloads are enabled, the
     * time-zone setting flag is on, the Sourcepoint account id is non-empty, or the serendipity id
     * is non-empty.
     */
    private void addSettingsPreference() {
        if (viewModel.featureFlagDataSource.isDownloadsEnabled() ||
                getResources().getBoolean(R.bool.show_time_zone_setting) ||
                !TextUtils.isEmpty(getResources().getString(R.string.sourcepoint_account_id)) ||
                !TextUtils.isEmpty(getResources().getString(R.string.serendipity_id))) {
            Preference prefSettings = createSSPreference(resourceProvider.getString(R.string.action_bar_menu_item_title_settings),
                    "action_bar_menu_item_title_settings", "", settingKeys.indexOf("SETTINGS"));
            prefSettings.setOnPreferenceClickListener(preference -> onSettingsClick(preference));
            getPreferenceScreen().addPreference(prefSettings);
        }
    }

    private boolean onSettingsClick(Preference preference) {
        DownloadSettingsActivity.start(getActivity());
        return true;
    }

    /**
     * This needs the feature flag and a signed-in user. It runs only from onActivityCreated, so a
     * later change in guest state neither adds nor removes the entry.
     */
    private void addReferAFriendPreference() {
        if (viewModel.featureFlagDataSource.isReferAFriendEnabled()
                && !viewModel.isGuestUser()) {
            Preference referAFriendPreference = createSSPreference(resourceProvider.getString(R.string.referAFriend),
                    "referAFriend", "", settingKeys.indexOf("REFER_A_FRIEND"));
            referAFriendPreference.setOnPreferenceClickListener(preference -> onReferAFriendClick(preference));
            getPreferenceScreen().addPreference(referAFriendPreference);
        }
    }

    private boolean onReferAFriendClick(Preference preference) {
        ReferAFriendActivity.start(getActivity());
        return true;
    }

    /**
     * At most one consent entry is added, both in the CMP_PREFERENCES slot. When isEnabled()
     * returns false the entry calls reset(). Otherwise it is added only if a Sourcepoint account
     * id is set, and its click releases a new SourcePointCmp.
     */
    private void addCmpPreference() {
        if (!dailyMailCmp.isEnabled()) {
            Preference resetCmp = createPreference(R.string.settings_cmp_preferences, settingKeys.indexOf("CMP_PREFERENCES"));
            getPreferenceScreen().addPreference(resetCmp);
            resetCmp.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    dailyMailCmp.reset();
                    return true;
                }
            });
        } else if (!TextUtils.isEmpty(getResources().getString(R.string.sourcepoint_account_id))) {
            Preference cpmPreference = createPreference(R.string.settings_cmp_preferences, settingKeys.indexOf("CMP_PREFERENCES"));
            getPreferenceScreen().addPreference(cpmPreference);
            cpmPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    new SourcePointCmp(sharedPrefs, requireActivity()).release();
                    return true;
                }
            });
        }
    }

    /**
     * Adds RATE, PAIR_TV and SHARE entries from the startup file's menu settings. Types that
     * SettingType.from cannot map are skipped, and other mapped types fall through the switch
     * without an entry. The policy entries and the support entry are added after these.
     */
    private void addMenuPreferences() {
        List<Setting> menu = viewModel.getStartUpFile().getMenuSettings();

        Preference prefAuthentication;
        for (Setting setting : menu) {

            SettingType settingType = SettingType.from(setting.getType());
            if (settingType == null)
                continue;

            switch (settingType) {
                case RATE:
                    prefAuthentication = createSSPreference(setting.getTitle(), setting.getTitleId(),
                            "", settingKeys.indexOf("RATE"));

                    bindRateClick(prefAuthentication);
                    getPreferenceScreen().addPreference(prefAuthentication);
                    break;

                // If the menu lists PAIR_TV more than once, each gets an entry but the field keeps
                // only the last one, so only that one is made visible later.
                case PAIR_TV:
                    pairTvPreference = createSSPreference(setting.getTitle(), setting.getTitleId(),
                            "", settingKeys.indexOf("PAIR_TV"));
                    pairTvPreference.setVisible(false);
                    pairTvPreference.setOnPreferenceClickListener(preference -> onPairTvClick(preference));
                    getPreferenceScreen().addPreference(pairTvPreference);
                    break;

                case SHARE:
                    prefAuthentication = createSSPreference(setting.getTitle(), setting.getTitleId(),
                            "", settingKeys.indexOf("SHARE"));

                    bindShareClick(prefAuthentication);
                    getPreferenceScreen().addPreference(prefAuthentication);
                    break;
            }
        }

        // Each policy entry appears only when its link is non-empty. The link itself is not passed
        // on, because the click opens a web-view step of the auth dialog.
        if (clientConfig.getPolicies() != null) {
            PolicyLinks policy = clientConfig.getPolicies();
            if (!TextUtils.isEmpty(policy.getTerms())) {
                Preference terms = createPreference(R.string.settings_terms, settingKeys.indexOf("TERMS"));
                getPreferenceScreen().addPreference(terms);
                terms.setOnPreferenceClickListener(preference -> onTermsClick(preference));
            }

            if (!TextUtils.isEmpty(policy.getPrivacy())) {
                Preference privacy = createPreference(R.string.settings_privacy, settingKeys.indexOf("PRIVACY"));
                getPreferenceScreen().addPreference(privacy);
                privacy.setOnPreferenceClickListener(preference -> onPrivacyClick(preference));
            }

            if (!TextUtils.isEmpty(policy.getCookie())) {
                Preference cookies = createPreference(R.string.settings_cookies, settingKeys.indexOf("COOKIES"));
                getPreferenceScreen().addPreference(cookies);
                cookies.setOnPreferenceClickListener(preference -> onCookiesClick(preference));
            }
        }

        addSupportPreference(clientConfig);
    }

    /**
     * ZenDesk support wins when a regional ZenDesk config exists and the flag is on. Otherwise
     * support falls back to email if a non-empty support email is set, and with neither there is
     * no support entry.
     */
    private void addSupportPreference(ClientConfigDataSource clientConfig) {
        if (clientConfig.getRegionalZenDesk() != null && featureFlags.isZenDeskEnabled()) {
            Preference supportPreference = createPreference(R.string.support, settingKeys.indexOf("SUPPORT"));
            bindSupportClick(supportPreference, SettingType.ZENDESK, "");
            getPreferenceScreen().addPreference(supportPreference);
        } else if (clientConfig.getSupportLinks() != null &&
                !TextUtils.isEmpty(clientConfig.getSupportLinks().getSupportEmail())) {
            String email = clientConfig.getSupportLinks().getSupportEmail();
            Preference supportPreference = createPreference(R.string.support, settingKeys.indexOf("SUPPORT"));
            bindSupportClick(supportPreference, SettingType.EMAIL, email);
            getPreferenceScreen().addPreference(supportPreference);
        }
    }

    /**
     * The version entry has an empty title and a null id, with the text built by HandsetUtils
     * placed in the summary. It gets no click listener.
     */
    private void addVersionPreference() {
        SSPreference version = createSSPreference("", null, HandsetUtils.buildVersionText(getActivity(),
                        resourceProvider.getString(R.string.settings_country_code),
                        resourceProvider, viewModel.getCopyrightText(), viewModel.getStartUpValue())
                , settingKeys.indexOf("VERSION"));
        getPreferenceScreen().addPreference(version);
    }

    private void bindRateClick(Preference preference) {
        preference.setOnPreferenceClickListener(preference1 -> onUtilityClick(preference1));
    }

    private boolean onUtilityClick(Preference pref) {
        Utils.openPlayStore(getActivity());
        return true;
    }

    private void bindShareClick(Preference prefAuthentication) {
        prefAuthentication.setOnPreferenceClickListener(preference -> onDeviceClick(preference));
    }

    private boolean onDeviceClick(Preference preference) {
        HandsetUtils.openDeviceScreen(getActivity());
        return true;
    }

    /**
     * Opens the device-flow step of the auth dialog. Its callback refreshes the auth entries
     * whether or not the flow was cancelled.
     */
    private boolean onPairTvClick(Preference preference) {
        AuthDialogMobile.showAuthDialog(getChildFragmentManager(),
                Collections.singletonList("free"),
                NewAuthViewModel.AuthStep.DEVICE_FLOW,
                this::onDeviceFlowDone);
        return true;
    }

    private void onDeviceFlowDone(boolean cancelled, List products) {
        updateAuthPreferences();
    }

    private boolean onTermsClick(Preference preference) {
        AuthDialogMobile.showAuthStep(getChildFragmentManager(), NewAuthViewModel.AuthStep.WEBVIEW_TERMS);
        return true;
    }

    private boolean onPrivacyClick(Preference preference) {
        AuthDialogMobile.showAuthStep(getChildFragmentManager(), NewAuthViewModel.AuthStep.WEBVIEW_PRIVACY_POLICY);
        return true;
    }

    private boolean onCookiesClick(Preference preference) {
        AuthDialogMobile.showAuthStep(getChildFragmentManager(), NewAuthViewModel.AuthStep.WEBVIEW_COOKIES);
        return true;
    }

    private void bindSupportClick(Preference emailPreference, SettingType type, String email) {
        emailPreference.setOnPreferenceClickListener(preference -> onSupportContactClick(type, email, preference));
    }

    /**
     * Only EMAIL and ZENDESK are handled. Any other type does nothing but still returns true.
     */
    private boolean onSupportContactClick(SettingType settingType, String email, Preference preference) {
        switch (settingType) {
            case EMAIL:
                HandsetUtils.openSupportEmail(getActivity(), resourceProvider, email);
                break;

            case ZENDESK:
                // The ZenDesk user is identified from the guest flag and the stored email, id and
                // name.
                ZenDeskWrapperKt.identifyUser(viewModel.isGuestUser(), sharedPrefs.getUserEmail(), sharedPrefs.getUserId(), sharedPrefs.getUserName(), requireContext());
                break;
        }

        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model must be obtained first, because every add method below reads it or
        // resourceProvider. The add order itself does not decide the on-screen order, since each
        // entry carries an explicit order.
        viewModel = SSViewModelUtils.getViewModel(PrefsViewModel.class,
                DaggerUtils.<SettingsActivityComponent>fromActivity(getActivity(), SettingsActivityComponent.class), this);
        resourceProvider = viewModel.getResourceProvider();

        updateAuthPreferences();

        addSettingsPreference();

        addMenuPreferences();

        addReferAFriendPreference();

        addCmpPreference();

        addVersionPreference();

        RecyclerView recyclerView = getListView();
        // Copies the list's current layout params into FrameLayout params so that only a top
        // margin is added.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(recyclerView.getLayoutParams());
        lp.setMargins(0, getResources().getDimensionPixelSize(R.dimen.spacing_huge), 0, 0);
        recyclerView.setLayoutParams(lp);
        recyclerView.addItemDecoration(
                new PreferencesDividerItemDecoration(ContextCompat.getColor(getContext(), R.color.highlightOnBackground_05)));
    }

    /**
     * Once subscriptions are fetched, guest state may have changed, so the auth titles are
     * recomputed.
     */
    @Override
    public void onComplete() {
        updateAuthPreferences();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK leaves the auth entries unchanged.
        if (resultCode == Activity.RESULT_OK) {
            updateAuthPreferences();
        }
    }

    /**
     * Injection runs here, before onActivityCreated uses the injected fields. The cast requires
     * the host to be a SettingsActivity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((SettingsActivity) context).getComponent().injectFragment(this);
        itemClickListener = (OnItemClickListener) context;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs after onActivityCreated, so viewModel is already set, and it refreshes the
        // auth entries after returning from other screens.
        updateAuthPreferences();
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Installs an empty screen only; all entries are added in onActivityCreated.
        setPreferenceScreen(getPreferenceManager().createPreferenceScreen(getActivity()));
    }

    /**
     * Implemented by SettingsActivity, which finishes with a result when onExitRequested is
     * called.
     */
    public interface OnItemClickListener {
        void onExitRequested();
    }
}

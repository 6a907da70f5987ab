/*
 * Declares injection entry points, one per fragment type, each taking the fragment whose
 * dependencies it fills.
 */
package com.welmeren.presentation.sections;

import com.welmeren.presentation.live.NewEpgLiveFrMobile;

public interface SectionsComponent {

    void injectEpgLive(NewEpgLiveFrMobile fragment);

    void injectSection(NewSectionFragmentMobile fragment);

    void injectArticlesSection(NewArticlesSectionFragmentMobile fragment);

    void injectOverflowItems(OverflowItemsFragment fragment);
}

/*
 * Dagger component adding a NewShowActivity injection point to the shared activity component.
 */
package com.welmeren.presentation.details.show;

import com.welmeren.presentation.base.SSMobileActivityComponent;

public interface NewShowActivityComponent extends SSMobileActivityComponent {
    void inject(NewShowActivity activity);
}

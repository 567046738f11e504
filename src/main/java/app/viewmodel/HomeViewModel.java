/*
 * Empty view model; HomeFragment obtains it scoped to its activity.
 */
package app.viewmodel;

import base.viewmodel.BaseViewModel;

public class HomeViewModel extends BaseViewModel {
}

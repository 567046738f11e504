/*
 * Empty view model; MineFragment obtains it scoped to itself.
 */
package app.viewmodel;

import base.viewmodel.BaseViewModel;

public class MineViewModel extends BaseViewModel {
}

/*
 * Adds no fields or methods and inherits everything from BaseViewModel.
 */
package app.viewmodel;

import base.viewmodel.BaseViewModel;

public class EditViewModel extends BaseViewModel {
}

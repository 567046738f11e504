package base.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * The view model every screen creates through ViewModelProvider.
 */
public class BaseViewModel extends ViewModel {
}

package com.lorvadex.module_user.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * A page's model; message carries what the page is to tell the user.
 */
public class BaseViewModel extends ViewModel {
    /**
     * Pages observe this and show each value as a toast.
     */
    public final MutableLiveData<String> message = new MutableLiveData<>();
}

package com.zaltadex.app;

/**
 * Variable ids of the app's layouts, as the data binding compiler would generate them. The binding
 * classes under app.databinding pass these numbers to notifyPropertyChanged: 1 for the follow page's
 * recommend adapter (SignInBinding.setHomeData), 2 for each list item's model (setCategoryVideo,
 * setChargeHistory, setConsume, setFollowVideoModel, setVideo, setVideoModel, setVideoHistory), 3 for
 * the view model that BaseActivity and BaseBindingFragment set through setVariable.
 */
public class BR {
    public static final int _all = 0;

    public static final int homeData = 1;

    public static final int model = 2;

    public static final int viewModel = 3;
}

package home;

import dh.c_2;

public final class FetchContinuation extends c_2 {
    public String tabKey;
    public Object result;
    public int label;
    public final HomeViewModel viewModel;

    public FetchContinuation(HomeViewModel homeViewModel, c_2 completion) {
        super(completion);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, so fetchDataByTab restores its saved state
        // instead of using the arguments.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.fetchDataByTab(this.tabKey, 0, this);
    }
}

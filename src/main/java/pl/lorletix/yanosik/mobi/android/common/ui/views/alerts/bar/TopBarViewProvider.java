package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts.bar;

/**
 * Provider widoków klasy TopBarView
 *
 * @param <T>
 */
public interface TopBarViewProvider<T extends TopBarInfoModel> {

    /**
     * Zwraca klasę widoku
     *
     * @param model - model do zaserwowania
     * @return the view class
     */
    Class<? extends TopBarView> getViewClass(T model);
}

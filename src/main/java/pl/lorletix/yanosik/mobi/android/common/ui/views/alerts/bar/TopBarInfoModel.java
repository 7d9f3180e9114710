package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts.bar;

import android.os.Parcelable;

/**
 * Model informacyjny TopBara, dziedziczący z parcelable żeby zapamiętywać jego stan w przypadku zmiany konfiguracji
 */
public interface TopBarInfoModel extends Parcelable {

}

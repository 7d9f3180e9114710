/*
 * Binder that hands bound clients a reference to the owning UndercoverProviderService.
 */
package pl.lorletix.yanosik.mobi.android.common.services.poi;

import android.os.Binder;

public class UndercoverBinder extends Binder
{

    final UndercoverProviderService service;

    public UndercoverBinder(UndercoverProviderService service)
    {
        this.service = service;
    }

}

/*
 * Binder that gives a bound client the running ControlCenterService instance through its public
 * field.
 */
package app.controlcenter;

import android.os.Binder;

import services.ControlCenterService;

public final class ControlCenterBinder extends Binder {
    public final ControlCenterService service;

    public ControlCenterBinder(ControlCenterService controlCenterService) {
        this.service = controlCenterService;
    }
}

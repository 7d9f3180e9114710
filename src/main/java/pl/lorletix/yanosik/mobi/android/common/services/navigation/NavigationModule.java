/*
 * Base for navigation modules that share one NaviInfoManager. start and stop set the active flag
 * before calling the subclass hooks, so isActive already reports the new state inside onStart and
 * onStop.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation;

import pl.lorletix.yanosik.mobi.android.common.services.navigation.navinfo.NaviInfoManager;

public abstract class NavigationModule {
	
	private boolean active;
	private NaviInfoManager model;

	public NavigationModule(NaviInfoManager model){
		this.model = model;
	}
	
	// Lifecycle
	
	public void start() {
		active = true;
		onStart();
	}
	
	public void stop() {
		active = false;
		onStop();
	}

	public NaviInfoManager getModel() {
		return model;
	}
	
	// Infrastructure
	
	public boolean isActive() {
		return active;
	}
		
	public abstract void onStart();
	
	public abstract void onStop();
	
}

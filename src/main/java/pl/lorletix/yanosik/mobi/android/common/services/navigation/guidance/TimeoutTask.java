/*
 * Timer task that runs on the Timer's thread when NavigationManager's off-route timeout expires
 * and calls onTimeout on each of its guidance listeners.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation.guidance;

import java.util.TimerTask;

class TimeoutTask extends TimerTask {
		
		final NavigationManager manager;
		
		TimeoutTask(NavigationManager m) {
			manager = m;
		}
		
		@Override
		public void run() {
			for (GuidanceListener listener : manager.listeners) {
				listener.onTimeout();
			}
		}
		
	}

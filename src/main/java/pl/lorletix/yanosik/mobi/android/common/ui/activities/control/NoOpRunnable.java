/*
 * A Runnable whose run does nothing; it only stores the DashboardListener passed in.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.control;

class NoOpRunnable implements Runnable {

    final DashboardListener controller;

    NoOpRunnable(DashboardListener dashboardListener) {
      this.controller = dashboardListener;
    }

    @Override
    public void run() {
      // do nothing
    }

  }

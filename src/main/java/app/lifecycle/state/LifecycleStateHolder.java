/*
 * Extends r_2 with one accessor that returns the holder's current ViewState.
 */
package app.lifecycle.state;

import androidx.lifecycle.r_2;

import viewstate.ViewState;

public interface LifecycleStateHolder extends r_2 {
  ViewState getViewState();
}

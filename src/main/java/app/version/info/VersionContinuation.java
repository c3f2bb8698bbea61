/*
 * Behaves by type: as a component factory it collects every LibraryVersion registered in the
 * container and pairs them with the shared MultiTypeHolder in a new VersionHeader, so versions
 * added later to that holder appear in the header. As a success continuation it casts its input to
 * ComponentEvent (type 1) or ComponentEventBus (any other type) and returns an already-completed
 * task with a null result.
 */
package app.version.info;

import components.ComponentFactory;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import containers.ComponentContainer;

import events.ComponentEvent;
import events.ComponentEventBus;

import java.util.Set;

/** Builds the version header and completes continuations with a null result. */
public final class VersionContinuation implements ComponentFactory, SuccessContinuation{
  public final   int type;

  public  VersionContinuation(int t){type=t;}
  @Override
  public  Object create(ComponentContainer container) {
    Set<LibraryVersion> versions = container.getAll(LibraryVersion.class);
    // Lazily create the shared holder of extra registered versions
    MultiTypeHolder holder = MultiTypeHolder.instance;
    // Double-checked locking: the second read inside the lock stops two threads from each
    // installing their own holder.
    if (holder == null) {
      synchronized (MultiTypeHolder.class) {
        holder = MultiTypeHolder.instance;
        if (holder == null) {
          holder = new MultiTypeHolder(0);
          MultiTypeHolder.instance = holder;
        }
      }
    }
    return new VersionHeader(versions, holder);
  }

  @Override
  public  Task then(Object versionInfo) {

    switch (type){
      // The cast is only a type check; a wrong input throws ClassCastException before the task is
      // returned.
      case 1 : {ComponentEvent versa =(ComponentEvent)versionInfo; break;    }
      default: {
        ComponentEventBus enfo=(ComponentEventBus)versionInfo;}
    }
    return Tasks.forResult(null);

  }
}

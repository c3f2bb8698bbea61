package app.adapter;

import java.io.Serializable;

/**
 * Uses default Java serialization, so renaming or retyping fields changes the stored form.
 */
public final class Record implements Serializable {

    public String name;
    public String label;
    public boolean enabled;
    public int id;
}

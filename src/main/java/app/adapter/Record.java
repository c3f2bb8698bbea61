package app.adapter;

import java.io.Serializable;

/**
 * A row of table1: language (`_language`), text (`_text`), builtIn (`_isAlready`: seeded by the app, not
 * added by the user) and id. Uses default Java serialization, so renaming or retyping fields changes the
 * stored form.
 */
public final class Record implements Serializable {

    public String language;
    public String text;
    public boolean builtIn;
    public int id;
}

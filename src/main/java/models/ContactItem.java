package models;

/**
 * One row of the contact list: the phone number as digits (22222 for the default-ringtone row)
 * and the name shown.
 */
public final class ContactItem {
    public final long id;
    public final String label;

    public ContactItem(long id, String label) {
        this.id = id;
        this.label = label;
    }
}

// Stands in for a datatransport factory holding seven providers; plain.
package common;

public class ObjectTuple {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;
}

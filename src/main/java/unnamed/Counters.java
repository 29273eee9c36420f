/*
 * Plain mutable holder for mode, count, step and limit, with step starting at 1.
 */
package unnamed;

public class Counters {
    
    public short    mode = 0;

    public int      count = 0;

    public int      step=1;
    
    public int      limit=0;
}

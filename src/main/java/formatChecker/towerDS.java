package formatChecker;

import java.util.ArrayList;
import java.util.List;

// input data: header values and all bids in input order
public class towerDS {
    public static double time;
    public static int regions;
    public static int bids;
    public static int companies;
    /**
     * Static, so it outlives each call; tests clear it before every fill.
     */
    public static List<bidDS> bidStructures = new ArrayList<>();
}

package formatChecker;

import java.util.List;

// one bid: company id, amount and the regions it asks for
public class bidDS {
    public int companyId;
    public double amount;
    /**
     * Region ids follow the amount on the input line, before the closing #.
     */
    public List<Integer> regions;
}

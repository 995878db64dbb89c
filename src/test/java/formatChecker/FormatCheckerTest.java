/*
 * Tests the format checker on one fixed input of three bids. One test runs main end to end with
 * temporary files and captured console output, and the others call fillDS and checkValidity
 * directly. A valid selection is expected to give its profit, and each broken rule is expected to
 * give null.
 */
package formatChecker;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FormatCheckerTest {
    // bids 0 and 2 share company 0; bids 1 and 2 share region 2
    static final List<String> INPUT = List.of("10", "4", "3", "2", "0 12.5 0 1 #", "1 7 2 #", "0 20 2 3 #");

    @BeforeEach
    void clearBids() {
        // bidStructures is static and outlives each test, so it is emptied first to give every
        // test only its own bids.
        towerDS.bidStructures.clear();
    }

    @Test
    void mainPrintsTotalOfValidSelection(@TempDir Path dir) throws Exception {
        // blank lines between all lines, which the checker skips
        Path in = Files.writeString(dir.resolve("in.txt"), String.join("\n\n", INPUT));
        Path out = Files.write(dir.resolve("out.txt"), List.of("0 1 #"));
        PrintStream stdout = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Console output is redirected to a buffer so the printed text can be compared, and the
        // finally block restores it.
        System.setOut(new PrintStream(printed, true));
        try {
            FormatChecker.main(new String[] {in.toString(), out.toString()});
        } finally {
            System.setOut(stdout);
        }
        // Bids 0 and 1 sum to 12.5 + 7 = 19.5.
        assertEquals(String.format("Valid output%nTotal profit is %f\n", 19.5), printed.toString());
    }

    @Test
    void emptySelectionIsValidWithZeroProfit() {
        FormatChecker.fillDS(INPUT);
        // A lone "#" selects no bids and still counts as valid, with zero profit.
        assertEquals(0.0, FormatChecker.checkValidity(List.of("#")));
    }

    @Test
    void brokenRulesMakeOutputInvalid() {
        FormatChecker.fillDS(INPUT);
        assertNull(FormatChecker.checkValidity(List.of()), "no line");
        assertNull(FormatChecker.checkValidity(List.of("0 #", "1 #")), "two lines");
        assertNull(FormatChecker.checkValidity(List.of("0 1")), "no trailing #");
        assertNull(FormatChecker.checkValidity(List.of("0 2 #")), "company used twice");
        assertNull(FormatChecker.checkValidity(List.of("1 2 #")), "region used twice");
        // Ids run from 0 to 2 for three bids, so 3 is out of range.
        assertNull(FormatChecker.checkValidity(List.of("3 #")), "bid id past the last bid");
        assertNull(FormatChecker.checkValidity(List.of("0 x #")), "bid id not a number");
    }
}

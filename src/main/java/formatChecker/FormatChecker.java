package formatChecker;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FormatChecker {
    public static void main(String[] args) throws IOException {
        String inputFile = args[0];
        String outputFile = args[1];

        List<String> inputLines = readFile(inputFile);
        fillDS(inputLines);
        List<String> outputLines = readFile(outputFile);

        Double totalProfit = checkValidity(outputLines);
        // A null total stands for any invalid output, distinct from a valid total of 0.0.
        if (totalProfit == null) {
            System.out.println("Invalid output");
        }
        else {
            System.out.println("Valid output");
            System.out.printf("Total profit is ");
            System.out.printf("%f\n", totalProfit);
        }


    }

    // read file from the given path and return list of non-empty lines
    public static List<String> readFile(String filePath) throws IOException {
        BufferedReader br = new BufferedReader(new FileReader(filePath));
        List<String> lines = new ArrayList<>();
        String line = br.readLine();
        while (line != null) {
            if (line.trim().isEmpty()) {
                line = br.readLine();
                continue;
            }
            lines.add(line);
            line = br.readLine();
        }
        br.close();
        return lines;
    }

    // fill towerDS with input data
    /*
        line1 time
        line2 number of regions
        line3 number of bids
        line4 number of companies
        all other lines are bids: company id, amount, regions separated by spaces, # at the end
     */
    public static void fillDS(List<String> inputLines) {
        // Header values are not checked against the bid lines that follow; bids are read from line
        // 4 to the end.
        towerDS.time = Double.parseDouble(inputLines.get(0));
        towerDS.regions = Integer.parseInt(inputLines.get(1));
        towerDS.bids = Integer.parseInt(inputLines.get(2));
        towerDS.companies = Integer.parseInt(inputLines.get(3));
        for (int i = 4; i < inputLines.size(); i++) {
            String[] parts = inputLines.get(i).split(" ");
            // bid = new object
            bidDS tempBid = new bidDS();
            tempBid.companyId = Integer.parseInt(parts[0]);
            tempBid.amount = Double.parseDouble(parts[1]);
            tempBid.regions = new ArrayList<>();
            // The loop stops before the last token, which is the trailing "#", so only the tokens
            // between amount and "#" become regions.
            for (int j = 2; j < parts.length-1; j++) {
                tempBid.regions.add(Integer.parseInt(parts[j]));
            }
            towerDS.bidStructures.add(tempBid);
        }
    }

    public static Double checkValidity(List<String> outputLines) {
        // check if the solution is valid
        if (outputLines.size() > 1) {
            return null;
        }
        if(outputLines.size() == 0) {
            return null;
        }

        // check if the solution is in correct format
        String[] bidIds = outputLines.get(0).split(" ");
        // The last token must be "#"; bid indices are every token before it, so "#" alone means an
        // empty selection with profit 0.0.
        if (!bidIds[bidIds.length-1].equals("#")) {
            return null;
        }

        // hash map to store if company id is already used
        Map<Integer, Boolean> companyIdMap = new HashMap<>();
        // hash map to store if region id is already used
        Map<Integer, Boolean> regionIdMap = new HashMap<>();

        Double totalProfit = 0.0;
        for (int i = 0; i < bidIds.length-1; i++) {
            // a token that is not a number, such as the empty one a double space leaves, is invalid output
            int bidId;
            try {
                bidId = Integer.parseInt(bidIds[i]);
            } catch (NumberFormatException e) {
                return null;
            }
            // get bid structure
            int index = 0;
            bidDS tempBid = null;
            // Bid ids are zero-based positions in input order: id 2 is the third bid line after
            // the four header lines.
            for (bidDS bid : towerDS.bidStructures) {
                if (index == bidId) {
                    // check if company id is already used
                    if (companyIdMap.containsKey(bid.companyId)) {
                        return null;
                    }
                    companyIdMap.put(bid.companyId, true);
                    tempBid = bid;

                    // check if region id is already used
                    for (int regionId : bid.regions) {
                        // Regions must not overlap across chosen bids, and a region repeated
                        // inside one bid is rejected too.
                        if (regionIdMap.containsKey(regionId)) {
                            return null;
                        }
                        regionIdMap.put(regionId, true);
                    }
                    break;
                }
                index++;
            }
            // An id past the last bid leaves tempBid null, so the whole output is rejected.
            if (tempBid == null) {
                return null;
            }
            totalProfit += tempBid.amount;
        }
        return totalProfit;
    }











}

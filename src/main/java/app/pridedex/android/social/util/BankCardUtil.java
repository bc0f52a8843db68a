/*
 * Maps bank card numbers to the name of the issuing bank through a fixed prefix table, and lists
 * the bank names in table order.
 */
package app.pridedex.android.social.util;

public class BankCardUtil {

    /**
     * Each row: bank name, then the card number prefixes (BIN) it issues; rows in A-Z order of the
     * name's pinyin initial, the order the bank list shows them in.
     */
    private static final String[][] BANKS = {
            {"交通银行", "622260", "622262", "405512"},
            {"兴业银行", "622909", "438588"},
            {"中国工商银行", "622202", "622208", "955880"},
            {"中国农业银行", "622848", "622845", "622841"},
            {"中国银行", "621661", "456351", "601382"},
            {"中国建设银行", "622700", "436742", "621700"},
            {"招商银行", "622588", "621483", "622580"},
            {"中国邮政储蓄银行", "621799", "622188"},
            {"中国民生银行", "622622", "415599"},
            {"中信银行", "622690", "433670"},
    };

    public static String[] getBankNames() {
        String[] names = new String[BANKS.length];
        for (int i = 0; i < BANKS.length; i++) {
            // Column 0 of each row is the name, so the result follows the table's row order.
            names[i] = BANKS[i][0];
        }
        return names;
    }

    /**
     * The bank that issued the card, by its number prefix; null when no known prefix matches.
     */
    public static String getBankName(String cardNo) {
        // Rows and their prefixes are tried in table order, and the first prefix the number starts
        // with wins. cardNo must not be null because startsWith is called on it; an empty or
        // unmatched number returns null.
        for (String[] bank : BANKS) {
            for (int i = 1; i < bank.length; i++) {
                if (cardNo.startsWith(bank[i])) {
                    return bank[0];
                }
            }
        }
        return null;
    }
}

/*
 * Request result that carries a list of banks next to the inherited error. The list stays null
 * until it is set.
 */
package com.telvinor.android.requests.result;

import com.telvinor.android.deprecateddata.Bank;
import java.util.ArrayList;

public class BanksRequestResult extends RequestResult {
    private ArrayList<Bank> bankList;

    public ArrayList<Bank> getBankList() {
        return bankList;
    }

    public void setBankList(ArrayList<Bank> bankList) {
        this.bankList = bankList;
    }
}

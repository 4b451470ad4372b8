package com.ibm.ui.samples.socadmin;

import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskMessage;

/**
 * The ClubFeeBean object edits a working copy of the club fees
 * and writes it back to the original on save.
 */
public class ClubFeeBean
    extends UTMDataBean
    implements TaskActionListener {

    private ClubFee
        m_clubFee;
    private ClubFee
        m_clubFeeBackUp;

    /**
     * Constructor of the ClubFeeBean object.
     */
    public ClubFeeBean(ClubFee selectedClubFee) {
        super();
        // The original stays untouched until save; all edits go to the working copy made below.
        m_clubFeeBackUp = selectedClubFee;
        m_clubFee = new ClubFee();
        // copy writes from the original into the new working copy.
        m_clubFeeBackUp.copy(m_clubFee);
    }

    /**
     * Accessor method for player's fee
     */
    public int getFee() {
        Soccer.traceSoccer();
        return m_clubFee.getFee();
    }

    /**
     * Accessor method for household's max fee
     */
    public int getMaxFee() {
        Soccer.traceSoccer();
        return m_clubFee.getMaxFee();
    }

    /**
     * setter method for player's fee
     * @param fee player's fee
     */
    public void setFee(int fee) {
        Soccer.traceSoccer();
        try {
            m_clubFee.setFee(fee);
        }
        catch (BrokenRuleException err) {
            err.printStackTrace();
            // On a rejected value the user gets a message and the working copy keeps its previous
            // fee.
            new TaskMessage(super.getUTM(), "Invalid Player Fee", 1).invoke();
        }
    }

    /**
     * setter method for household's max fee
     * @param fee max fee
     */
    public void setMaxFee(int fee) {
        Soccer.traceSoccer();
        try {
            m_clubFee.setMaxFee(fee);
        }
        catch (BrokenRuleException err) {
            err.printStackTrace();
            new TaskMessage(super.getUTM(), "Invalid Maximum Household Fee", 1).invoke();
        }
    }

    /**
     * Verify the changes.
     */
    public void verifyChanges() {
        Soccer.traceSoccer();
        try {
            m_clubFee.verifyChanges();
        }
        catch (BrokenRuleException err) {
            // The framework exception replaces the checked one; the rule's message is not passed
            // on.
            throw new IllegalUserDataException();
        }
    }

    /**
     * Copy the changes back into the original and save it.
     */
    public void save() {
        Soccer.traceSoccer();
        // The working values must reach the original before it is saved, or the old values would
        // be saved.
        m_clubFee.copy(m_clubFeeBackUp);
        m_clubFeeBackUp.save();
    }

    public void load() {
        Soccer.traceSoccer();

    }

    /**
     * Action performed.
     */
    public void actionPerformed(TaskActionEvent e) {
        Soccer.traceSoccer();
    }
}

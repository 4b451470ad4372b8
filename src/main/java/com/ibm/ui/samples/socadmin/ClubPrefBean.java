package com.ibm.ui.samples.socadmin;

import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskMessage;
import com.ibm.ui.framework.ValueDescriptor;

/**
 * The ClubPrefBean object edits a working copy of the club preferences
 * and offers the area code and zip code lists.
 */
public class ClubPrefBean
    extends UTMDataBean
    implements TaskActionListener {

    /** The ClubPref object */
    private ClubPref m_club;

    /** The ClubPref object backup for persistent structure purposes */
    private ClubPref m_clubBackUp;

    /** The list of ac  */
    private ValueDescriptor[] m_ac;

    /** The list of zip */
    private ValueDescriptor[] m_zip;

    /**
     * Constructor of the ClubPrefBean object.
     */
    public ClubPrefBean(ClubPref selectedClubPref) {
        super();
        // The original is left as it is until save; the bean edits the copy made below.
        m_clubBackUp = selectedClubPref;
        m_club = new ClubPref();
        // copy writes from the original into the working copy.
        m_clubBackUp.copy(m_club);
    }

    /**
     * Accessor method for the area codes
     * @return ValueDescriptor[] the list
     */
    public ValueDescriptor[] getACList() {
        Soccer.traceSoccer();
        // Null until load has run.
        return m_ac;
    }

    /**
     * Accessor method for the club's area code
     * @return String club area code
     */
    public String getAC() {
        Soccer.traceSoccer();
        return m_club.getAC();
    }

    
    /**
     * Accessor method for the club's city
     * @return String club city
     */
    public String getCity() {
        Soccer.traceSoccer();
        return m_club.getCity();
    }

    /**
     * Accessor method for the club's state
     * @return String club state
     */
    public String getState() {
        Soccer.traceSoccer();
        return m_club.getState();
    }

    
    /**
     * Accessor method for the zipcodes
     * @return ValueDescriptor[] list of zips
     */
    public ValueDescriptor[] getZipList() {
        Soccer.traceSoccer();
        return m_zip;
    }

    /**
     * Accessor method for the club's zip code
     * @return String club zip
     */
    public String getZip() {
        Soccer.traceSoccer();
        return m_club.getZip();
    }


    /**
     * Setter method for area code
     */
    public void setAC(String areaCode) {
        Soccer.traceSoccer();
        try {
            // Any string is stored; it is not checked against the area code list.
            m_club.setAC(areaCode);
        }
        catch (BrokenRuleException err) {
            err.printStackTrace();
            // The working copy keeps its previous area code when the value is rejected.
            new TaskMessage(super.getUTM(), "Invalid Area Code", 1).invoke();
        }
    }

    /**
     * Setter method for city
     */
    public void setCity(String city) {
        Soccer.traceSoccer();
        try {
            m_club.setCity(city);
        }
        catch (BrokenRuleException err) {
            err.printStackTrace();
            new TaskMessage(super.getUTM(), "Invalid City", 1).invoke();
        }
    }

    /**
     * Setter method for state
     */
    public void setState(String state) {
        Soccer.traceSoccer();
        try {
            m_club.setState(state);
        }
        catch (BrokenRuleException err) {
            err.printStackTrace();
            new TaskMessage(super.getUTM(), "Invalid State", 1).invoke();
        }
    }

    /**
     * Setter method for zip
     */
    public void setZip(String zip) {
        Soccer.traceSoccer();
        try {
            m_club.setZip(zip);
        }
        catch (BrokenRuleException err) {
            err.printStackTrace();
            new TaskMessage(super.getUTM(), "Invalid Zip Code", 1).invoke();
        }
    }

    /**
     * verify method
     */
    public void verifyChanges() {
        Soccer.traceSoccer();
        try {
            m_club.verifyChanges();
        }
        catch (BrokenRuleException err) {
            throw new IllegalUserDataException();
        }
    }

    /**
     * Copy the changes back into the original and save it.
     */
    public void save() {
        Soccer.traceSoccer();
        m_club.copy(m_clubBackUp);
        // Working values are copied into the original first, so the save covers the edits.
        m_clubBackUp.save();
    }

    /**
     * Load the area code and zip code lists.
     */
    public void load() {
        Soccer.traceSoccer();
        // Each load builds fresh choice lists, replacing the ones from any earlier load.
        m_ac =
            (new AreaCodeChoices()).getChoices();
        m_zip = (new ZipCodeChoices()).getChoices();
    }

    /**
     * Action performed.
     */
    public void actionPerformed(TaskActionEvent e) {
        Soccer.traceSoccer();
    }
}

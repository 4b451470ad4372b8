package com.ibm.ui.samples.socadmin;

import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskMessage;
import com.ibm.ui.framework.ValueDescriptor;

/** The ClubInfoBean object edits a working copy of the club information
 * and offers the club and district lists.
 */
public class ClubInfoBean
    extends UTMDataBean
    implements TaskActionListener {

    /** The ClubInfo object */
    private ClubInfo m_club;

    /** The ClubInfo object backup for persistent structure purposes */
    private ClubInfo m_clubBackUp;

    /** The list of clubs  */
    private ValueDescriptor[] m_clubs;

    /** The club selection  */
    private ValueDescriptor m_clubsSelection;

    /** The boys district list */
    private ValueDescriptor[] m_boysDistrict;

    /** The boys district current selection */
    private ValueDescriptor m_boysDistrictSelection;

    /** The girls district list  */
    private ValueDescriptor[] m_girlsDistrict;

    /** The girls selected item  */
    private ValueDescriptor m_girlsDistrictSelection;

    /**
     * Constructor of the ClubInfoBean object.
     */
    public ClubInfoBean(ClubInfo selectedClub) {
        super();
        // Edits go to the working copy; the original changes only in save.
        m_clubBackUp = selectedClub;
        m_club = new ClubInfo();
        // copy writes from the original into the working copy.
        m_clubBackUp.copy(m_club);
    }

    /**
     * Accessor method for the club Codelist
     * @return ValueDescriptor[] list of clubs
     */
    public ValueDescriptor[] getCodeList() {
        Soccer.traceSoccer();
        return m_clubs;
    }

    /**
     * Accessor method for the club codes
     * @return String club code
     */
    public String getCode() {
        Soccer.traceSoccer();
        // Valid only after load; reports the selection made there, which setCode does not update.
        return m_clubsSelection.getTitle();
    }

    /**
     * Accessor method for the club names
     * @return String club name
     */
    public String getName() {
        Soccer.traceSoccer();
        return m_club.getName();
    }

    /**
     * Accessor method for the boys district list
     * @return ValueDescriptor[] list of district values
     */
    public ValueDescriptor[] getBoysDistList() {
        Soccer.traceSoccer();
        return m_boysDistrict;
    }

    /**
     * Accessor method for the boys district selection
     * @return String district
     */
    public String getBoysDist() {
        Soccer.traceSoccer();
        // Before load the selection is null and this throws NullPointerException.
        return m_boysDistrictSelection.getTitle();
    }

    /**
     * Accessor method for the girls district list
     * @return ValueDescriptor[] list of district values
     */
    public ValueDescriptor[] getGirlsDistList() {
        Soccer.traceSoccer();
        return m_girlsDistrict;
    }

    /**
     * Accessor method for the girls district selection
     * @return String district
     */
    public String getGirlsDist() {
        Soccer.traceSoccer();
        return m_girlsDistrictSelection.getTitle();
    }

    /**
     * Accessor method for the phone number
     * @return phone
     */
    public String getPhone() {
        Soccer.traceSoccer();
        return m_club.getPhone();
    }

    /**
     * Setter method for code
     */
    public void setCode(String code) {
        Soccer.traceSoccer();
        try {
            // Only "ACM", in any case, selects Acme; every other string selects Timbuktu. A null
            // code throws before the refresh.
            if (code.equalsIgnoreCase("ACM"))
                m_club.setCode(ClubInfo.CLUB_ACME);
            else
                m_club.setCode(ClubInfo.CLUB_TIMBUKTU);
        }
        catch (BrokenRuleException err) {
            err.printStackTrace();
            new TaskMessage(super.getUTM(), "Invalid Club Code", 1).invoke();
        }

        // refresh the name shown for the club
        super.m_utm.refreshElement("Name");
    }

    /**
     * Setter method for boy's district
     */
    public void setBoysDist(String districtName) {
        Soccer.traceSoccer();

        // Boys codes: North 3, South 1, East 7, West 5. They must match the switch in
        // loadDistricts. An unknown name leaves the code a new District starts with.
        District dist = new District();

        if (districtName.equalsIgnoreCase("North"))
            dist.setCode(District.NORTH_BOYS);

        if (districtName.equalsIgnoreCase("South"))
            dist.setCode(District.SOUTH_BOYS);

        if (districtName.equalsIgnoreCase("East"))
            dist.setCode(District.EAST_BOYS);

        if (districtName.equalsIgnoreCase("West"))
            dist.setCode(District.WEST_BOYS);

        try {
            // A new District replaces the old object on every call.
            m_club.setBoysDist(dist);
        }
        catch (BrokenRuleException err) {
            err.printStackTrace();
            new TaskMessage(super.getUTM(), "Invalid Boy's District", 1).invoke();
        }
    }

    /**
     * Setter method for girl's district
     */
    public void setGirlsDist(String districtName) {
        Soccer.traceSoccer();

        District dist = new District();

        // Girls use the even codes: North 4, South 2, East 8, West 6.
        if (districtName.equalsIgnoreCase("North"))
            dist.setCode(District.NORTH_GIRLS);

        if (districtName.equalsIgnoreCase("South"))
            dist.setCode(District.SOUTH_GIRLS);

        if (districtName.equalsIgnoreCase("East"))
            dist.setCode(District.EAST_GIRLS);

        if (districtName.equalsIgnoreCase("West"))
            dist.setCode(District.WEST_GIRLS);

        try {
            m_club.setGirlsDist(dist);
        }
        catch (BrokenRuleException err) {
            err.printStackTrace();
            new TaskMessage(super.getUTM(), "Invalid Girls's District", 1).invoke();
        }
    }

    /**
     * Setter method for club phone
     */
    public void setPhone(String phone) {
        Soccer.traceSoccer();
        try {
            // The number is normalized before it is stored, so getPhone returns the normalized
            // form.
            m_club.setPhone(UtilFunction.normalizePhone(phone));
        }
        catch (BrokenRuleException err) {
            err.printStackTrace();
            new TaskMessage(super.getUTM(), "Invalid Phone Number", 1).invoke();
        }
    }

    /**
     * Verify the changes.
     */
    public void verifyChanges() {
        Soccer.traceSoccer();
        try {
            m_club.verifyChanges();
        }
        catch (BrokenRuleException err) {
            // The rule's message is dropped; the framework only learns that the data was rejected.
            throw new IllegalUserDataException();
        }
    }

    /**
     * Save all of the fields back into the persistent structure.
     */
    public void save() {
        Soccer.traceSoccer();
        // Working values go into the original before it is saved.
        m_club.copy(m_clubBackUp);
        m_clubBackUp.save();
    }

    /**
     * Load the district and club lists.
     */
    public void load() {
        Soccer.traceSoccer();
        // Both lists and both selections are set only here, so the list and selection getters need
        // load to run first.
        loadDistricts();
        loadClubs();
    }

    /**
     * Action performed.
     */
    public void actionPerformed(TaskActionEvent e) {
        Soccer.traceSoccer();
    }

    /**
     * Load the district lists and the current selections.
     */
    private void loadDistricts() {
        // load the districts
        m_boysDistrict = new ValueDescriptor[4];
        m_girlsDistrict = new ValueDescriptor[4];

        // initialize boys district descriptors
        m_boysDistrict[0] = new ValueDescriptor(null, "North");
        m_boysDistrict[1] = new ValueDescriptor(null, "South");
        m_boysDistrict[2] = new ValueDescriptor(null, "East");
        m_boysDistrict[3] = new ValueDescriptor(null, "West");

        // Each descriptor gets its own name from DataBaseBean.
        for (int i = 0; i < 4; i++)
            m_boysDistrict[i].setName(DataBaseBean.getName());

        // initialize girls district descriptors
        m_girlsDistrict[0] = new ValueDescriptor(null, "North");
        m_girlsDistrict[1] = new ValueDescriptor(null, "South");
        m_girlsDistrict[2] = new ValueDescriptor(null, "East");
        m_girlsDistrict[3] = new ValueDescriptor(null, "West");

        for (int i = 0; i < 4; i++)
            m_girlsDistrict[i].setName(DataBaseBean.getName());
            
        // set current boysDistrict selection
        switch (m_club.getBoysDist().getCode()) {
            case District.NORTH_BOYS :
                m_boysDistrictSelection = m_boysDistrict[0];
                break;
            case District.SOUTH_BOYS :
                m_boysDistrictSelection = m_boysDistrict[1];
                break;
            case District.EAST_BOYS :
                m_boysDistrictSelection = m_boysDistrict[2];
                break;
            case District.WEST_BOYS :
                m_boysDistrictSelection = m_boysDistrict[3];
                break;
            // Unknown codes fall back to North, the first entry.
            default :
                m_boysDistrictSelection = m_boysDistrict[0];
        }

        // set current girlsDistrict selection
        switch (m_club.getGirlsDist().getCode()) {
            case District.NORTH_GIRLS :
                m_girlsDistrictSelection = m_girlsDistrict[0];
                break;
            case District.SOUTH_GIRLS :
                m_girlsDistrictSelection = m_girlsDistrict[1];
                break;
            case District.EAST_GIRLS :
                m_girlsDistrictSelection = m_girlsDistrict[2];
                break;
            case District.WEST_GIRLS :
                m_girlsDistrictSelection = m_girlsDistrict[3];
                break;
            default :
                m_girlsDistrictSelection = m_girlsDistrict[0];
        }
    }

    /**
     * Load the club list and the current selection.
     */
    private void loadClubs() {
        m_clubs = new ValueDescriptor[2];
        m_clubs[0] = new ValueDescriptor(null, "ACM");
        m_clubs[1] = new ValueDescriptor(null, "TBT");

        m_clubs[0].setName(DataBaseBean.getName());
        m_clubs[1].setName(DataBaseBean.getName());

        // Any code other than "ACM" selects TBT; getCode returns null for codes other than 0 and
        // 1, which would throw here.
        if (m_club.getCode().equalsIgnoreCase("ACM"))
            m_clubsSelection = m_clubs[0];
        else
            m_clubsSelection = m_clubs[1];
    }
}

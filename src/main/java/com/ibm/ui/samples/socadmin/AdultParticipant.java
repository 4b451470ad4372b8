package com.ibm.ui.samples.socadmin;

/**
 * This is an adult participant in the organization,
 * with work and cell phone numbers and an email address.
 */
public class AdultParticipant extends Person {

    ///////////////////////////////////////////////////////////////////////////
    // The implementation...
    ///////////////////////////////////////////////////////////////////////////
    String m_workAC = ""; // The Area Code of the work number.
    /**
     * All contact fields start as empty strings, so the getters return "" rather than null until a
     * setter runs.
     */
    String m_workPhone = ""; // The work phone number.
    String m_cellAC = ""; // The Area Code of the cell phone.
    String m_cellPhone = ""; // The cell phone number.
    String m_email = ""; // The email address of the participant.

    /**
     * Accessor function for the area code of the work phone number.
     * @return the area code of the work phone number.
     */
    public String getWorkAC() {
        return m_workAC;
    }

    /**
     * Accessor function for the work phone number.
     * @return work phone number.
     */
    public String getWorkPhone() {
        return m_workPhone;
    }

    /**
     * Accessor function for the area code of the cell phone number.
     * @return the area code of the cell phone number.
     */
    public String getCellAC() {
        return m_cellAC;
    }

    /**
     * Accessor function for the cell phone number.
     * @return the cell phone number.
     */
    public String getCellPhone() {
        return m_cellPhone;
    }

    /**
     * Accessor function for the email address.
     * @return the email address.
     */
    public String getEmail() {
        return m_email;
    }

    /**
     * Setter function for the area code of the work phone.
     * @param workAC the area code for the work phone.
     */
    public void setWorkAC(String workAC) throws BrokenRuleException {
        // Stores the value as given, null included; callers must still catch BrokenRuleException
        // because the signature declares it.
        m_workAC = workAC;
    }

    /**
     * Setter function for the work phone.
     * @param workPhone the work phone
     */
    public void setWorkPhone(String workPhone) throws BrokenRuleException {
        m_workPhone = workPhone;
    }

    /**
     * Setter function for the area code of the cell phone.
     * @param cellAC The area code of the cell phone.
     */
    public void setCellAC(String cellAC) throws BrokenRuleException {
        m_cellAC = cellAC;
    }

    /**
     * Setter function for the cell phone.
     * @param cellPhone the cell phone
     */
    public void setCellPhone(String cellPhone) throws BrokenRuleException {
        // As with the other setters, no format or length check is made on the number.
        m_cellPhone = cellPhone;

    }

    /**
     * Setter function for the email address.
     * @param email the participant's email address.
     */
    public void setEmail(String email) throws BrokenRuleException {
        // The address is stored without any format check.
        m_email = email;
    }

}

package com.ibm.ui.samples.socadmin;

/**
 * An administrator of the club, such as a president or treasurer,
 * linked to the person who holds the job.
 */
public class Admin {

    ///////////////////////////////////////////////////////////////////////////
    // Definition of constants for this class.
    ///////////////////////////////////////////////////////////////////////////
    public static final int PRESIDENT = 1; // Job code for the president.
    /**
     * Job codes meant for m_job; setJob does not check that a value is one of these.
     */
    public static final int TREASURER = 2; // Job code for the treasurer.

    ///////////////////////////////////////////////////////////////////////////
    //  Definition of variables for this class.
    ///////////////////////////////////////////////////////////////////////////
    private Person m_person; // The link to the person role.
    private int m_role; // The role of the administrator.
    private int m_job; // The job code - such as president or treasurer.
    /**
     * Starts empty, so getNote returns "" rather than null until setNote runs.
     */
    private String m_note = ""; // person notes and comments.

    /**
     * Accessor function for the person link.
     */
    public Person getPerson() {
        // Returns null until setPerson has been called.
        return m_person;
    }

    /**
     * Setter function for the person link.
     */
    public void setPerson(Person person) {
        m_person = person;
    }

    /**
     * Accessor method for the job.
     */
    public int getJob() {
        return m_job;
    }

    /**
     * Setter method for the job.
     */
    public void setJob(int job) throws BrokenRuleException {
        // Any int is stored as given; nothing in the body throws the declared exception.
        m_job = job;
    }

    /**
     * Accessor method for the notes about the administrator.
     */
    public String getNote() {
        return m_note;
    }

    /**
     * Setter method for the notes about the administrator.
     */
    public void setNote(String note) {
        m_note = note;
    }

    /**
     * Verify that the data is correctly input.
     */
    public void verifyChanges() throws BrokenRuleException {

    }

    /**
     * Save the changes.
     */
    public void save() {

    }
}

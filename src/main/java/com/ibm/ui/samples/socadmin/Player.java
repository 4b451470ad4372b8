package com.ibm.ui.samples.socadmin;

import java.io.Serializable;

/**
 * Contains all of the information for a Player.  This class
 * indirectly extends Person, by having a member variable defining the portions
 * of Person that are unique from other subclasses of Person.
 */
public class Player implements Serializable {
    private Person m_person;
    private Team m_team;
    /**
     * The id is "0" until setId is called, and copy() carries it over unchanged.
     */
    private String m_id = "0";
    private String m_jerseyNumber;
    private String m_note;

    /**
     * Default Constructor.
     */
    public Player() {
        // Every field starts non-null, so the getters and copy() work before any setter is called.
        // The fresh Team is the object passed to Team.copy when another player is copied into this
        // one.
        m_jerseyNumber = "";
        m_note = "";
        m_person = new Person();
        m_team = new Team();
    }
    /**
     * Copy the id, jersey number, note and team into the given player.
     */
    public void copy(Player copy) {
        // The person is not copied, so the target keeps its own Person. Team.copy is handed the
        // target's existing team, so the target's m_team must not be null.
        copy.m_id = m_id;
        copy.m_jerseyNumber = m_jerseyNumber;
        copy.m_note = m_note;
        m_team.copy(copy.m_team);
    }
    /**
     * Return the Id.
     */
    public String getId() {
        return m_id;
    } 
    /**
     * Set the id
     */
    public void setId(String id) {
        m_id = id;
    }
    /**
     * Returns the person associated with the player.
     */
    public Person getPerson() {
        return m_person;
    }
    /**
     * Sets the person to this player.
     * @param person the person to be identified by this player
     */
    public void setPerson(Person person) throws BrokenRuleException {
        m_person = person;
    } 
    /**
     * Method getTeam
     */
    public Team getTeam() {
        return m_team;
    }
    /**
     * Method setTeam
     */
    void setTeam(Team team) {
        m_team = team;
    }
    /**
     * Returns the jersey number.
     */
    public String getJerseyNumber() {
        return m_jerseyNumber;
    }
    /**
     * Sets the jersey number.
     * @param jerseyNumber the jersey number of a player in a team.
     */
    public void setJerseyNumber(String jerseyNumber) throws BrokenRuleException {
        m_jerseyNumber = jerseyNumber;
    }
    /**
     * Method getNote
     */
    public String getNote() {
        return m_note;
    }
    /**
     * Method setNote
     */
    public void setNote(String note) throws BrokenRuleException {
        m_note = note;
    }
    public void verifyChanges() throws BrokenRuleException {
    }
    public void save() {
    } 
}

package com.ibm.ui.samples.socadmin;

import com.ibm.ui.framework.IllegalUserDataException;

/**
 * Edits a working copy of a Player. The caller's object changes only when save() copies the edits
 * back.
 */
public class PlayerBean extends UTMDataBean {
    // The real data object
    private Player m_player;
    // The backup copy of the Data object.
    private Player m_playerBackUp;
    // String representation of the team
    private String m_sTeam;
    // String representation of the Jersey Number
    private String m_sJerseyNumber;
    // String representation of the Note.
    private String m_sNote;
    /**
     * Constructor
     */
    public PlayerBean(Player player) {
        m_playerBackUp = player;
        // Only the id, jersey number, note and team are copied, so the working copy keeps its own
        // empty Person.
        m_player = new Player();
        // Set up the local value object
        m_playerBackUp.copy(m_player);
    }
    /**
     * Method getTeam
     */
    public String getTeam() {
        Soccer.traceSoccer();
        return m_sTeam;
    }
    /**
     * Method getJerseyNumber
     */
    public String getJerseyNumber() {
        Soccer.traceSoccer();
        return m_sJerseyNumber;
    }
    /**
     * Method setJerseyNumber
     */
    public void setJerseyNumber(String jerseyNumber) {
        Soccer.traceSoccer();
        try {
            // The player is updated first, so a broken rule leaves the string field unchanged. The
            // rule's message is rethrown as IllegalUserDataException.
            m_player.setJerseyNumber(jerseyNumber);
        } catch (BrokenRuleException e) {
            throw new IllegalUserDataException(e.getMessage());
        }
        m_sJerseyNumber = jerseyNumber;
    }
    /**
     * Method getNote
     */
    public String getNote() {
        Soccer.traceSoccer();
        return m_sNote;
    }
    /**
     * Method setNote
     */
    public void setNote(String note) {
        Soccer.traceSoccer();
        try {
            m_player.setNote(note);    
        } catch (BrokenRuleException e) {
            throw new IllegalUserDataException(e.getMessage());
        }
        m_sNote = note;
    }
    /**
     * Load the data from the business object to the technology bean.
     */
    public void load() {    
        // The strings are read from the working copy, not the backup. The team string has no
        // setter and changes only here.
        Soccer.traceSoccer();
        // Set the String representations
        m_sTeam = m_player.getTeam().getTeamCode();
        m_sJerseyNumber = m_player.getJerseyNumber();    
        m_sNote = m_player.getNote();    
    }
    /**
     * Validate the data in this component.
     */
    public void verifyChanges () {    
        Soccer.traceSoccer();
        try {
            m_player.verifyChanges();
        } catch (BrokenRuleException e) {
            throw new IllegalUserDataException(e.getMessage()); 
        }
    }
    /**
     * Save the data from this component into the original business object
     */
    public void save () {    
        Soccer.traceSoccer();
        // The edits are written back into the original before it is saved.
        m_player.copy(m_playerBackUp);
        m_playerBackUp.save();
        
    }
}

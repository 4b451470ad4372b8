package com.ibm.ui.samples.socadmin;

import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.ValueDescriptor;

import java.util.Collection;
import java.util.Iterator;
import java.util.StringTokenizer;

public class PlayersBean extends UTMDataBean implements TaskActionListener {
    // The real data object
    private Collection m_players;
    // This component's data
    private ValueDescriptor[] m_cdPlayerList;
    private ValueDescriptor   m_cdPlayerListSelection;
    /**
     * Constructor
     */
    public PlayersBean(Collection col) {
        m_players = col;
    }
    /**
     * Method getPlayerListList
     */
    public ValueDescriptor[] getPlayerListList() {
        Soccer.traceSoccer();
        return m_cdPlayerList;
    }
    /**
     * Load the data from the business object to the technology bean.
     */
    public void load() {
        Soccer.traceSoccer();
        
        // The array is sized from the collection at load time. buildPlayerList expects that many
        // players, or iter.next() throws NoSuchElementException.
        m_cdPlayerList = new ValueDescriptor[m_players.size()];
        buildPlayerList();
    }
    /**
     * Method getPlayerList
     */
    public String getPlayerList() {
        Soccer.traceSoccer();
        // With an empty collection no selection is ever set, so this throws NullPointerException.
        return m_cdPlayerListSelection.getTitle();
    }
    /**
     * Method setPlayerList
     */
    public void setPlayerList(String playerList) {
        Soccer.traceSoccer();
        for (int i = 0; i < m_cdPlayerList.length; i++) {
            // Titles are matched case-insensitively and the first match wins. An unknown title
            // keeps the previous selection.
            if (m_cdPlayerList[i].getTitle().equalsIgnoreCase(playerList)) {    
                m_cdPlayerListSelection = m_cdPlayerList[i];
                break;
            }
        }
    }
    /**
     * Called when a ComplexAction is performed.
     */
    public void actionPerformed(TaskActionEvent event) {
        Soccer.traceSoccer();
        // Only the last dot-separated part is compared, so "PlayersPage.AddPlayer" gives
        // "AddPlayer". An empty name leaves target null, and compareTo then throws.
        StringTokenizer st = new StringTokenizer(event.getElementName(), ".");
        String target = null;
        while (st.hasMoreTokens()) {
            target = st.nextToken();
        }
        if (target.compareTo("AddPlayer") == 0) {
            // The list element is stored before each action runs.
            Soccer.traceSoccerUTM();
            // Store the state of the UTMDataBean's components.
            m_utm.storeElement("PlayersPage.PlayerList");
            doAddPlayer();
        } else if (target.compareTo("RemovePlayer") == 0) {
            Soccer.traceSoccerUTM();
            // Store the state of the UTMDataBean's components.
            m_utm.storeElement("PlayersPage.PlayerList");
            doRemovePlayer();
        } else if (target.compareTo("PlayerProperties") == 0) {
            Soccer.traceSoccerUTM();
            // Store the state of the UTMDataBean's components.
            m_utm.storeElement("PlayersPage.PlayerList");
            doPlayerProperties();
        }
    }
    /**
     * Do Add Player
     */
    private void doAddPlayer () {
    }
    /**
     * Do Remove Player
     */
    private void doRemovePlayer () {
    }
    /**
     * Do Player Properties
     */
    private void doPlayerProperties () {
        Player player = (Player)m_cdPlayerListSelection.getUserObject();
        // The list is rebuilt only when the sheet reports completion, and the same array is
        // refilled in place.
        if (new PlayerPropertySheet(getUC(), player, getUTM()).show() == true) {
            buildPlayerList();
            getUTM().refreshElement("PlayersPage.PlayerList");
        }
    }
    /** 
      * Build a list entry for this player
      */
    private ValueDescriptor buildListEntry(Player player) {
        Person person = player.getPerson();
        Home home = person.getHome();
        String display;
        // The phone is added only when it is non-empty, giving "Doe, Jane  (555) 1234567" rather
        // than "Doe, Jane". A null phone throws.
        if (home.getPhone().compareTo("") == 0) {
            display = person.getLastName() + ", " + person.getFirstName();
        } else {
            display = person.getLastName() + ", " +
                    person.getFirstName() + "  " + "(" +
                    home.getAC() + ") " + home.getPhone();
        }
        ValueDescriptor cd = new ValueDescriptor(null, display);
        cd.setName(DataBaseBean.getName());
        cd.setUserObject(player);
        
        return cd;
    } 
    /**
      * Build the player lists
      */
    private void buildPlayerList () {
        Iterator iter = m_players.iterator();
        for (int p = 0; p < m_cdPlayerList.length; p++) {
            Player player = (Player)iter.next();
            m_cdPlayerList[p] = buildListEntry(player);
            if (getPlayer() == player) {
                m_cdPlayerListSelection = m_cdPlayerList[p];
            }
        }
        // The first player becomes the default only when nothing is selected yet. A rebuild makes
        // new descriptors, and the selection moves to the new entry of the same player.
        if (m_cdPlayerListSelection == null && m_cdPlayerList.length > 0) {
            m_cdPlayerListSelection = m_cdPlayerList[0];
        }
    }
    /**
      * Return the player selected
      */
    public Player getPlayer () {
        if (m_cdPlayerListSelection != null) {
            return (Player)m_cdPlayerListSelection.getUserObject();
        } else {
            return null;
        }
    }
    /**
      * Rebuild and refresh the player list
      */
    public void refreshPlayerList () {
        buildPlayerList();
        super.m_utm.refreshElement("PlayersPage.PlayerList");
    }
}

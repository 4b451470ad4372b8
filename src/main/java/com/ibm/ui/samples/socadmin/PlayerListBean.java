package com.ibm.ui.samples.socadmin;

import com.ibm.ui.framework.DataBean;
import com.ibm.ui.framework.ItemDescriptor;

/**
 * Table model for the player list. Every call reads the DBTreeBean's current player array.
 */
public class PlayerListBean extends UTMDataBean implements DataBean {
    // The real data object
    private DBTreeBean m_dbTreeBean;
    // The index of the selected row
    private int m_selected;
    /**
     * Constructor
     */
    public PlayerListBean(DBTreeBean dbTreeBean) {
        m_dbTreeBean = dbTreeBean;
    }
    /**
     * Return the status of the list row
     */
    public int getListRowStatus() {
        Soccer.traceSoccer();
        return 3;
    }
    /**
     * Return the size of the list
     */
    public int getListRowCount() {
        Soccer.traceSoccer();
        // The count follows the current array, so a row index past it makes getListRowAt throw
        // ArrayIndexOutOfBoundsException.
        return m_dbTreeBean.getPlayers().length;
    }
    /**
     * Return the list items at the indicated row
     */
    public ItemDescriptor[] getListRowAt(int row) {
        Soccer.traceSoccer();
        Player player = m_dbTreeBean.getPlayers()[row];
        // The four columns are name, phone, address and note. Every cell gets its own name, and
        // only column 0 carries the Player, which refreshSelectedRow reads back.
        ItemDescriptor[] list = new ItemDescriptor[4];
        for (int i = 0; i < list.length; i++) {
            list[i] = new ItemDescriptor();
            list[i].setName(DataBaseBean.getName());
        }    
        // Set the associated user object
        list[0].setUserObject(player);
        Person person = player.getPerson();
        Home home = person.getHome();
        // The name is "Last, First", e.g. "Doe, Jane". The address joins four parts with ", ",
        // e.g. "1 Main St, Springfield, IL, 12345".
        String personTitle = person.getLastName() + ", " +
                             person.getFirstName();
        String addressTitle = home.getAddress() + ", " +
                              home.getCity() + ", " +
                              home.getState() + ", " +
                              home.getZip();
        list[0].setTitle(personTitle);
        list[1].setTitle(home.getPhone());
        list[2].setTitle(addressTitle);
        list[3].setTitle(person.getNote());
        return list;    
    }
    /**
     * Return the list selection indicies
     */
    public int[] getListSelection() {
        Soccer.traceSoccer();
        // This always reports no selection, and the chosen row lives only in m_selected.
        return new int[0];
    }
    /**
     * Define the list selection indices
     */
    public void setListSelection(int[] selected) { 
        Soccer.traceSoccer();
        // Zero or several selected rows keep the previous m_selected, which starts at 0.
        if (selected.length != 1) {
            return;
        } 
        m_selected = selected[0];
    }
    /**
     * Load the list
     */
    public void load() {
        Soccer.traceSoccer();
    }
    public void refreshSelectedRow() {
        // The selection is read from the table before the row is rebuilt from the current player
        // data and written back into the same table row.
        setListSelection(super.m_utm.getSelectedRows("MainDeckPane.PlayerListPane.Table"));
        ItemDescriptor[] list = getListRowAt(m_selected);
        // Get the person from the associated user object
        Person person = ((Player)list[0].getUserObject()).getPerson();
        Home home = person.getHome();
        String personTitle = person.getLastName() + ", " +
                             person.getFirstName();
        String addressTitle = home.getAddress() + ", " +
                              home.getCity() + ", " +
                              home.getState() + ", " +
                              home.getZip();
        list[0].setTitle(personTitle);
        list[1].setTitle(home.getPhone());
        list[2].setTitle(addressTitle);
        list[3].setTitle(person.getNote());
        super.m_utm.setRow("MainDeckPane.PlayerListPane.Table", m_selected, list);
    }
}

/*
 * Handles the Properties item of the context menus on four tables: teams, persons, players and
 * coaches. The event's source is taken as the UserTaskManager, and its first data bean supplies
 * the user context. For the menu item that matches the element name, the code reads the first
 * selected row and takes the domain object stored in column 0. It opens the matching property
 * sheet on that object. Only when the sheet reports completion does the code fetch that table's
 * list bean and redraw the selected row.
 */
package com.ibm.ui.samples.socadmin;

import com.ibm.aui.UserContext;
import com.ibm.ui.framework.ItemDescriptor;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskDefinitionException;
import com.ibm.ui.framework.UserTaskManager;

public class TableContextMenuListener implements TaskActionListener {
    /**
     * Called when a ComplexAction is performed.
     */
    public void actionPerformed(TaskActionEvent event) {
        // The UTM that started the action
        UserTaskManager utm = (UserTaskManager)event.getSource();
        Soccer.traceSoccerUTM();
        // The data object at index 0 must be a DataBaseBean, or this cast fails;
        // PlayerPropertySheet reads the same slot for the database.
        DataBaseBean dbBean = (DataBaseBean)utm.getDataObjects()[0];
        UserContext uc = dbBean.getUC();
        // Get the data beans
        TeamListBean teamList = null;
        PersonListBean personList = null;
        PlayerListBean playerList = null;
        CoachListBean coachList = null;
        //
        // Start the context menu tasks
        //
        if (event.getElementName().compareTo("MainDeckPane.TeamListPane.TableContextMenu.Properties") == 0) {    
            try {
                Soccer.traceSoccerUTM();
                int[] selectedRows = utm.getSelectedRows("MainDeckPane.TeamListPane.Table");
                // An empty selection makes the menu item do nothing, and with several rows
                // selected only the first one is opened.
                if (selectedRows.length > 0) {    
                    ItemDescriptor[] list = utm.getRow("MainDeckPane.TeamListPane.Table", selectedRows[0]);
                    // Column 0 of each row holds the domain object as its user object, as
                    // PlayerListBean.getListRowAt sets it for players.
                    Team team = (Team)list[0].getUserObject();
                    if (new TeamPropertySheet (uc, team, utm).show()) {
                        Soccer.traceSoccerUTM();
                        // Refresh the list
                        teamList = (TeamListBean)utm.getDataObjects()[2];
                        teamList.refreshSelectedRow();
                    }
                }
            } catch (TaskDefinitionException tde) {
                // A TaskDefinitionException thrown inside the try is only printed, and the action
                // ends without refreshing the list.
                tde.printStackTrace();
            } 
        } else if (event.getElementName().compareTo("MainDeckPane.PersonListPane.TableContextMenu.Properties") == 0) {
            try {
                Soccer.traceSoccerUTM();
                int[] selectedRows = utm.getSelectedRows("MainDeckPane.PersonListPane.Table");
                if (selectedRows.length > 0) {    
                    ItemDescriptor[] list = utm.getRow("MainDeckPane.PersonListPane.Table", selectedRows[0]);
                    Person person = (Person)list[0].getUserObject();
                    if (new PersonPropertySheet (uc, person, utm).show()) {
                        Soccer.traceSoccerUTM();
                        // Refresh the list
                        personList = (PersonListBean)utm.getDataObjects()[4];
                        personList.refreshSelectedRow();
                    }
                }
            } catch (TaskDefinitionException tde) {
                tde.printStackTrace();
            } 
        } else if (event.getElementName().compareTo("MainDeckPane.PlayerListPane.TableContextMenu.Properties") == 0) {
            try {
                Soccer.traceSoccerUTM();
                int[] selectedRows = utm.getSelectedRows("MainDeckPane.PlayerListPane.Table");
                if (selectedRows.length > 0) {    
                    ItemDescriptor[] list = utm.getRow("MainDeckPane.PlayerListPane.Table", selectedRows[0]);
                    Player player = (Player)list[0].getUserObject();
                    // show returns true only if the sheet's actionPerformed received the COMPLETE
                    // command, so a cancelled sheet leaves the row unchanged.
                    if (new PlayerPropertySheet(uc, player, utm).show()) {
                        Soccer.traceSoccerUTM();
                        // Refresh the list
                        playerList = (PlayerListBean)utm.getDataObjects()[3];
                        playerList.refreshSelectedRow();
                    }
                }
            } catch (TaskDefinitionException tde) {
                tde.printStackTrace();
            } 
        } else if (event.getElementName().compareTo("MainDeckPane.CoachListPane.TableContextMenu.Properties") == 0) {
            try {
                Soccer.traceSoccerUTM();
                int[] selectedRows = utm.getSelectedRows("MainDeckPane.CoachListPane.Table");
                if (selectedRows.length > 0) {    
                    ItemDescriptor[] list = utm.getRow("MainDeckPane.CoachListPane.Table", selectedRows[0]);
                    Coach coach = (Coach)list[0].getUserObject();
                    if (new CoachPropertySheet (uc, coach, utm).show()) {
                        Soccer.traceSoccerUTM();
                        // Refresh the list
                        coachList = (CoachListBean)utm.getDataObjects()[5];
                        coachList.refreshSelectedRow();
                    }
                }
            } catch (TaskDefinitionException tde) {
                tde.printStackTrace();
            } 
        } 
    }
}

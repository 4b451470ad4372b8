package com.ibm.ui.samples.socadmin;

import com.ibm.aui.UserContext;
import com.ibm.ui.framework.DataBean;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskDefinitionException;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.UserTaskManager;

/**
 * Property sheet for one player. show() reports whether a COMPLETE action reached this listener
 * before invoke() returned.
 */
public class PlayerPropertySheet implements TaskActionListener {
    // The user task manager associated with this task
    private UserTaskManager m_utm;
    // The user task manager associated with the invoking task
    private UserTaskManager m_utmOfInvoker;
    // The user context
    private UserContext m_uc;
    // The real data Object.
    private Player m_player;
    // Complete flag.
    private boolean m_completed;
    /**
     * Constructor
     */
    public PlayerPropertySheet(UserContext uc, Player player, UserTaskManager utm) {
        m_uc = uc;
        m_player = player;
        m_utmOfInvoker = utm;
    }
    /**
     *
     * Shows this task's User Task Manager. The calling class is 
     * responsible for creating the technology beans and passing them into
     * the user task manager for initialization.
     *
     */
    public boolean show() {    
        // Create and initialize all the data beans
        UTMDataBean player = new PlayerBean(m_player);
        // These beans are given the player's own Person, Home and contacts. Only PlayerBean works
        // on a copy until save().
        UTMDataBean person = new PersonBean(m_player.getPerson());
        UTMDataBean home = new HomeBean(m_player.getPerson().getHome());
        ContactsBean contacts = new ContactsBean(m_player.getPerson().getHome().getContacts());
        // The invoker's database is shared, so data object 0 of the invoking UTM must be a
        // DataBaseBean or the cast fails.
        DataBaseBean dbBean = new DataBaseBean();
        // Get the DataBase from the passed in UTM.
        dbBean.setDataBase(((DataBaseBean)m_utmOfInvoker.getDataObjects()[0]).getDataBase());

        
        m_completed = false; // not required, but here for completness.
        
        try {    
            // dbBean stays first, so data object 0 of this UTM is a DataBaseBean, just as this
            // class expects of its invoker.
            m_utm = new UserTaskManager("com.ibm.ui.samples.socadmin.SoccerAuiml", 
                 "PlayerPropertySheet", 
                 new DataBean[] { dbBean, person, home, contacts, player }, 
                 null, 
                 m_utmOfInvoker);
            m_utm.initializeDataBeans();
            // Here the UTM and user context are set only after initializeDataBeans(), while
            // RegWizard sets them before it.
            player.setUTM(m_utm);
            player.setUC(m_uc);
            person.setUTM(m_utm);
            person.setUC(m_uc);
            home.setUTM(m_utm);
            home.setUC(m_uc);
            contacts.setUTM(m_utm);
            contacts.setUC(m_uc);
            Soccer.traceSoccerUTM();
            m_utm.addTaskActionListener(contacts);    
            // This sheet listens for commits to catch COMPLETE, and the contacts bean also
            // receives task actions.
            m_utm.addCommitListener(this);    
            // Modify the caption
            try {
                // The caption is "First Last". If it fails, the error is printed and the sheet
                // still opens.
                m_utm.setCaptionText("PlayerPropertySheet", 
                    m_player.getPerson().getFirstName() + " " + m_player.getPerson().getLastName());
            } catch (TaskDefinitionException e) {
                e.printStackTrace();
            }
            m_utm.invoke();
        } catch (TaskManagerException e) {
            // After a task manager error, show() returns false.
            e.printStackTrace();
        }
        
        return m_completed;    
    }
    /**
     * Called when a ComplexAction is performed.
     */
    public void actionPerformed(TaskActionEvent event) {
        String command = event.getActionCommand();
        if (command.compareTo("COMPLETE") == 0) {
            m_completed = true;
            return;
        }
    }
}

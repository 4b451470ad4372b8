package com.ibm.ui.samples.socadmin;

import com.ibm.aui.UserContext;
import com.ibm.ui.framework.DataBean;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.UserTaskManager;

/**
 * Registration wizard; the RegWizBean acts as its state machine and
 * handles its actions and commits.
 */
public class RegWizard implements TaskActionListener {
    // The user task manager associated with this task
    private UserTaskManager m_utm;
    // The user task manager associated with the invoking task
    private UserTaskManager m_utmOfInvoker;
    // The user context
    private UserContext m_uc;
    // The real data object
    private DataBase m_db;
    // The type of registration
    private int m_type;
    // Completed flag
    private boolean m_completed;
    /**
     * Constructor
     */
    public RegWizard(UserContext uc, UserTaskManager utm, DataBase db, int type) {
        m_uc = uc;
        m_utmOfInvoker = utm;
        m_db = db;
        m_type = type;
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
        RegWizBean regWiz = new RegWizBean(m_db, m_type);
        
        try {    
            // regWiz is the only data bean, and it also acts as state machine, action listener and
            // commit listener; this wizard listens for the commit too.
            m_utm = new UserTaskManager("com.ibm.ui.samples.socadmin.SoccerAuiml", 
                 "RegWizard", 
                 new DataBean[] { regWiz }, 
                 null, 
                 m_utmOfInvoker);
            // The UTM and user context are set before initializeDataBeans(), so they are present
            // while the bean initializes.
            regWiz.setUTM(m_utm);
            regWiz.setUC(m_uc);
            m_utm.initializeDataBeans();
            Soccer.traceSoccerUTM();
            m_utm.setStateMachine(regWiz);
            Soccer.traceSoccerUTM();
            m_utm.addTaskActionListener(regWiz);    
            m_utm.addCommitListener(regWiz);    
            m_utm.addCommitListener(this);
            m_utm.invoke();
        } catch (TaskManagerException e) {
            e.printStackTrace();
        }
        
        // True only if actionPerformed here received COMPLETE.
        return m_completed;    
    }
    /**
     * Called when a ComplexAction is performed.
     */
    public void actionPerformed(TaskActionEvent event) {
        String command = event.getActionCommand();
        // Only the exact, case-sensitive command COMPLETE sets the flag; any other command is
        // ignored.
        if (command.compareTo("COMPLETE") == 0) {
            m_completed = true;
            return;
        }
    }
}

/*
 * Builds the six data beans behind the main window and creates the task manager for the MainPanel
 * definition over them. It then gives each bean that manager and the user context, and invokes the
 * manager with the database bean listening for commit, cancel and task actions.
 */
package com.ibm.ui.samples.socadmin;

import com.ibm.aui.UserContext;
import com.ibm.ui.framework.DataBean;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.UserTaskManager;

public class MainPanel
{
   private UserTaskManager m_utm;
   private UserContext m_uc;
   private DataBase m_db;
   public MainPanel(UserContext	uc)
   {
      m_uc = uc;
   }
   public void show()
   {
       DataBaseBean databeanDataBase = new DataBaseBean();
       // The tree bean wraps the database bean, and the four list beans wrap the tree bean, so the
       // beans must be built in this order.
       DBTreeBean databeanDB = new DBTreeBean(databeanDataBase) ;
       UTMDataBean databeanTeam = new TeamListBean(databeanDB);
       UTMDataBean databeanPlayer  = new PlayerListBean(databeanDB);
       UTMDataBean databeanPerson = new PersonListBean(databeanDB);
       UTMDataBean databeanCoach = new CoachListBean(databeanDB);

       try
      {
       // The database bean goes first because the menu listeners read index 0 of the data objects
       // as a DataBaseBean.
       m_utm = new UserTaskManager("com.ibm.ui.samples.socadmin.SoccerAuiml",
                                 "MainPanel",
                                 new DataBean[] { databeanDataBase,databeanDB,databeanTeam,
                                                  databeanPlayer,databeanPerson,databeanCoach}, null, m_uc);

         // The beans are initialized before they receive the manager and context, and all
         // listeners are added before invoke.
         m_utm.initializeDataBeans();
         databeanDataBase.setUTM(m_utm);
		 databeanDataBase.setUC(m_uc);

         databeanDB.setUTM(m_utm);
		 databeanDB.setUC(m_uc);

         databeanTeam.setUTM(m_utm);
		 databeanTeam.setUC(m_uc);

         databeanPlayer.setUTM(m_utm);
		 databeanPlayer.setUC(m_uc);

         databeanPerson.setUTM(m_utm);
		 databeanPerson.setUC(m_uc);

         databeanCoach.setUTM(m_utm);
		 databeanCoach.setUC(m_uc);

         Soccer.traceSoccerUTM();
         m_utm.addCommitListener  (databeanDataBase);
         m_utm.addCancelListener  (databeanDataBase);
         m_utm.addTaskActionListener(databeanDataBase);
         m_utm.invoke();
      }
      catch(TaskManagerException tme)
      {
          tme.printStackTrace();
      }

    }

    /**
     * Returns null until show has constructed a task manager.
     */
    public UserTaskManager getUTM() {
	return m_utm;
    }

}

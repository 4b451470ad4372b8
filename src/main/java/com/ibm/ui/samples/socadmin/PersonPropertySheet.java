package com.ibm.ui.samples.socadmin;

import com.ibm.aui.UserContext;
import com.ibm.ui.framework.DataBean;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskDefinitionException;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.UserTaskManager;

/**
 * Property sheet for editing a person; it can be created as often as needed.
 */
public class PersonPropertySheet implements TaskActionListener {
	private UserTaskManager m_utm;
	
	// Task manager of the invoking task
	private UserTaskManager m_utmOfInvoker;
	private UserContext m_uc;
	private Person m_person;

	private boolean m_completed;

public PersonPropertySheet(
/* User Context */ 	UserContext uc, 	
/* Person */ 			Person person,
/* Invoker */			UserTaskManager utmOfInvoker) {
	super();
	
	m_uc = uc;
	m_person = person;
	m_utmOfInvoker = utmOfInvoker;
}
/**
 * Shows the property sheet and returns whether it was completed.
 */
public boolean show() {
	
	
	// The beans wrap the same Person the caller passed in; PersonBean edits a copy and writes back
	// to this Person only on save.
	UTMDataBean personBean = new PersonBean(m_person);
	UTMDataBean homeBean = new HomeBean(m_person.getHome());

	// Find DataBase of containerTask
	DataBaseBean dataBaseBean=new DataBaseBean(); 
    // The invoker's first data object must be a DataBaseBean, or a ClassCastException is thrown.
    // The sheet works on that same database.
    dataBaseBean.setDataBase(((DataBaseBean)m_utmOfInvoker.getDataObjects()[0]).getDataBase());

	// Reset before every invoke; it becomes true only through a COMPLETE action, so an exception
	// from the task manager leaves it false.
	m_completed = false;

	// Create properties task manager
	try {
		m_utm = new UserTaskManager(
		"com.ibm.ui.samples.socadmin.SoccerAuiml",
		"PersonPropertySheet",
		new DataBean[]{dataBaseBean, personBean, homeBean},
		null,
		m_utmOfInvoker);

		// UTM and user context are set after initializeDataBeans, so any bean code run during
		// initialization sees them unset.
		m_utm.initializeDataBeans();
		personBean.setUTM(m_utm);
		personBean.setUC(m_uc);

		homeBean.setUTM(m_utm);
		homeBean.setUC(m_uc);

		// set properties caption
		try{
			Soccer.traceSoccerUTM();
			m_utm.setCaptionText("PersonPropertySheet", m_person.getFirstName() + 
			" " + m_person.getLastName());
		} catch(TaskDefinitionException t) {
			t.printStackTrace();		
		}

		// Listen for completion
		Soccer.traceSoccerUTM();
		// Must be registered before invoke(), or the COMPLETE action is missed and show() returns
		// false.
		m_utm.addCommitListener(this);

		// Call the UTM.
		m_utm.invoke();

	} catch (TaskManagerException e) {
		e.printStackTrace();
	}
	
	return m_completed;
}
/**
 * Override TaskActionListener.actionPerformed()
 */
public void actionPerformed(TaskActionEvent event) {
	
	// Exact, case-sensitive match; any other command leaves the result unchanged.
	if ((event.getActionCommand()).compareTo("COMPLETE")==0) {
    	m_completed = true;
	} 
	else {
		// Ignore for the moment...
	}
}
}

/*
 * Holds the DataBase for the main window and the recent-files menu, whose entries live in the
 * "User" registry root under "recentFiles" as values keyed "1" through "5". load creates a
 * DataBase if none was set and reads those entries into ActionDescriptors; updateRecentFiles
 * rewrites them as a most-recent-first list. getName supplies the serial names the other beans
 * give their display elements. actionPerformed maps CANCEL, COMMIT and the File menu's Exit to
 * doCancel or doCommit.
 */
package com.ibm.ui.samples.socadmin;

import com.ibm.registry.Registry;
import com.ibm.registry.RegistryException;
import com.ibm.registry.RegistryNode;
import com.ibm.ui.framework.ActionDescriptor;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;

import java.util.StringTokenizer;

public class DataBaseBean extends UTMDataBean implements TaskActionListener
{
private DataBase m_db;
private ActionDescriptor[] m_adRecentFiles;
private static long nameCounter = 0;

//**********************************************************************
//
// This method generates a unique serial number each time it is called.
// The numbers are used as unique names for display elements.
//
//**********************************************************************

public static synchronized String getName()
{
	// Synchronized so concurrent callers never receive the same value; names run "0", "1", "2" and
	// so on.
	return String.valueOf(nameCounter++);
}
public DataBase getDataBase()
{
	Soccer.traceSoccer();
	return m_db;
}

public void setDataBase(DataBase db)
{
	Soccer.traceSoccer();
	m_db = db;
}

public void load() {
	Soccer.traceSoccer();
	
	if(m_db == null) {
		System.out.println("Loading data base");
		m_db = new DataBase();
	}
	m_adRecentFiles = doRecentFiles();
}
public ActionDescriptor[] getRecentFilesList()
{
	return m_adRecentFiles;
}

public ActionDescriptor[] doRecentFiles() {
	try
	{
		int iLastFileIndex = 5;
		int k=0;
		
		Registry registry = Registry.getInstance();
		RegistryNode userNode = registry.getRoot("User");
		RegistryNode node = userNode.createNode("recentFiles");
		
		ActionDescriptor[] ad = new ActionDescriptor[iLastFileIndex];
		for(int i=1; i<=iLastFileIndex; ++i) {
			String s = node.getValue(String.valueOf(i));
			// Null and empty slots are skipped and later entries close up, so slots 1="a", 2="",
			// 3="b" yield two menu items, "a" and "b".
			if(s != null && s.compareTo("") != 0) {
				ad[k++] = new ActionDescriptor(getName(), s);
			}
		}
		
		if(k>0) {
			ActionDescriptor[] adTemp = new ActionDescriptor[k];
			System.arraycopy(ad, 0, adTemp, 0, k);
			return adTemp;
		}
	}
	catch(RegistryException e)
	{
		e.printStackTrace();
	}
	
	// Reached when no slot holds a file or the registry fails, so callers always get an array,
	// possibly empty.
	return new ActionDescriptor[0];
}

public void updateRecentFiles(String sFile) {
	try
	{
		int iLastFileIndex = 5;
		
		Registry registry = Registry.getInstance();
		RegistryNode userNode = registry.getRoot("User");
		RegistryNode node = userNode.createNode("recentFiles");
		
		// shift the entries down, putting the new file first
		String sTemp = sFile;
		for(int i=1; i<=iLastFileIndex; ++i) {
			String s = node.getValue(String.valueOf(i));
			
			if(s == null) {
				node.putValue(String.valueOf(i), sTemp);
				break;
			}
			// With slots A, B, C, adding C writes C, A, B: each slot takes the previous value, and
			// the walk stops at the slot that held the file, so it is never listed twice.
			if(sFile.compareTo(s) == 0) {
				node.putValue(String.valueOf(i), sTemp);
				break;
			}
			
			// When all five slots are full and the file is new, the last old value is left in
			// sTemp and drops off the list.
			node.putValue(String.valueOf(i), sTemp);
			sTemp = s;
		}
		
		// Flushing persists the rewritten slots to the registry.
		node.flush();
	}
	catch(RegistryException e)
	{
		e.printStackTrace();
	}
}
public void actionPerformed(TaskActionEvent e) {
	Soccer.traceSoccer();

	String sCommand = e.getActionCommand();
	
	if(sCommand.compareTo("CANCEL") == 0) {
		doCancel();
		return;
	}
	else if(sCommand.compareTo("COMMIT") == 0) {
		doCommit();
		return;
	}
	else if(sCommand.compareTo("ACTION") == 0) {
		StringTokenizer s = new StringTokenizer(e.getElementName(), ".");
		// Only a "MainFileMenu.Exit" element name reaches doCancel; other action elements are
		// ignored.
		String sToken = s.nextToken();
		
		if(sToken.compareTo("MainFileMenu") == 0) {
			sToken = s.nextToken();
			if(sToken.compareTo("Exit") == 0) {
				doCancel();
			}
		}
		return;
	}

}
public void doCommit() {
}
public void doCancel() {
	// In MAIN mode cancelling ends the whole process; otherwise only this task manager is
	// disposed.
	if(Soccer.mode == Soccer.MAIN) {
		System.exit(0);
	}
	else {
		Soccer.traceSoccerUTM();
		m_utm.dispose();
	}
}
}

package infa.map;

//ERPInfo Description
public class ERPInfo {

}

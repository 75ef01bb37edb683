#!/usr/bin/env python3
"""Writes the calls of UserRequestManager (everything after the "the calls the SDK makes" line) from
their call sites in FenrofenUser and FenrofenIotManager: one method per distinct signature, whose
parameter names come from the argument expressions, each sending its values by name through
request(). Types are read from the callers' declarations and the beans' getters; an argument that is
only ever null becomes Object. The hand-written part above the line is kept."""
import re, sys, os, json, glob
HERE=os.path.dirname(os.path.abspath(__file__))
ROOT=os.path.join(HERE,'..','src','main','java','com','fenrofen','sdk')+'/'
BEANS=ROOT
def strip_comments(s):
    # keep offsets: replace comments and string contents with spaces
    out=list(s); i=0; n=len(s)
    while i<n:
        c=s[i]
        if s.startswith('//',i):
            j=s.find('\n',i); j=n if j<0 else j
            for k in range(i,j): out[k]=' '
            i=j
        elif s.startswith('/*',i):
            j=s.find('*/',i+2); j=n if j<0 else j+2
            for k in range(i,j):
                if s[k]!='\n': out[k]=' '
            i=j
        elif c=='"':
            j=i+1
            while j<n and s[j]!='"':
                if s[j]=='\\': j+=1
                j+=1
            for k in range(i+1,j): out[k]='_'
            i=j+1
        elif c=="'":
            j=i+1
            while j<n and s[j]!="'":
                if s[j]=='\\': j+=1
                j+=1
            i=j+1
        else: i+=1
    return ''.join(out)

def getters(path, acc):
    if not os.path.exists(path): return
    t=open(path).read()
    for m in re.finditer(r'public\s+(?:static\s+)?([\w<>,.\[\] ?]+?)\s+((?:get|is)\w*)\s*\(\s*\)',t):
        acc.setdefault(m.group(2), m.group(1).strip())
GET={'getCameraInfo':'CameraInfo'}
for p in [ROOT+'bean/CameraInfo.java', BEANS+'bean/BaseDeviceInfo.java', BEANS+'bean/UserInfo.java', ROOT+'bean/FenrofenDevice.java']+glob.glob(BEANS+'bean/*.java')+glob.glob(ROOT+'bean/*.java'):
    getters(p, GET)
CALLBACKS=set(os.path.basename(f)[:-5] for f in glob.glob(BEANS+'callback/*.java'))

def split_args(s):
    args=[]; depth=0; cur=''; 
    for c in s:
        if c in '([{': depth+=1
        elif c in ')]}': depth-=1
        if c==',' and depth==0:
            args.append(cur.strip()); cur=''
        else: cur+=c
    if cur.strip(): args.append(cur.strip())
    return args

def find_close(s, i):
    depth=0
    for j in range(i,len(s)):
        if s[j] in '([{': depth+=1
        elif s[j] in ')]}':
            depth-=1
            if depth==0: return j
    return -1

HEADER=re.compile(r'(?:(?:public|private|protected|static|final|synchronized|abstract)\s+)*([\w<>,.\[\]? ]+?)\s+(\w+)\s*\(([^()]*(?:\([^()]*\)[^()]*)*)\)\s*(?:throws\s+[\w., ]+)?\s*\{')
def parse_params(p):
    res={}
    for a in split_params(p):
        a=re.sub(r'@\w+\s*','',a).replace('final ','').strip()
        m=re.match(r'(.+?)(?:\s+|(?<=>))(\w+)$',a)
        if m: res[m.group(2)]=m.group(1).strip()
    return res
def split_params(p):
    out=[];d=0;cur=''
    for c in p:
        if c=='<':d+=1
        elif c=='>':d-=1
        if c==',' and d==0: out.append(cur);cur=''
        else: cur+=c
    if cur.strip(): out.append(cur)
    return out

def analyze(path, calls):
    raw=open(path).read(); s=strip_comments(raw)
    methods=[]
    for m in HEADER.finditer(s):
        if m.group(2) in ('if','for','while','switch','catch','synchronized'): continue
        if m.group(1).strip() in ('new','return','else'): continue
        ob=m.end()-1; cb=find_close(s,ob)
        methods.append((m.start(),cb,parse_params(m.group(3)),ob))
    fields={}
    for m in re.finditer(r'\n    (?! )(?:private|public|protected)?\s*(?:static\s+)?(?:final\s+)?([\w<>,.\[\] ]+?)\s+(\w+)\s*[;=]',s):
        if m.group(1).strip() in ('return','new','else','throw','case'): continue
        fields[m.group(2)]=m.group(1).strip()
    for m in re.finditer(r'UserRequestManager\.getInstance\(\)\s*\.\s*(\w+)\s*\(',s):
        name=m.group(1); op=m.end()-1; cp=find_close(s,op)
        argstr=raw[op+1:cp]; argstr_s=s[op+1:cp]
        args=split_args(argstr_s)
        rawargs=[]; 
        # map raw by offsets
        pos=op+1
        rargs=split_args_pos(s,op+1,cp,raw)
        enclosing=[mm for mm in methods if mm[0]<m.start()<mm[1]]
        enclosing.sort(key=lambda x:-x[0])
        scope={}
        for mm in reversed(enclosing): scope.update(mm[2])
        if enclosing:
            outer=enclosing[-1]
            body=s[outer[3]:m.start()]
            for lm in re.finditer(r'(?:final\s+)?([A-Z][\w<>,.\[\]? ]*?|int|long|boolean|double|float)\s+(\w+)\s*(?:=|;)',body):
                if lm.group(1).strip() in ('return','new','else','throw','case'): continue
                scope.setdefault(lm.group(2), lm.group(1).strip())
            for mm in enclosing: scope.update(mm[2])
        types=[]; names=[]
        for a,ra in zip(args,rargs):
            t,n=expr_type(a.strip(),ra.strip(),scope,fields)
            types.append(t); names.append(n)
        calls.setdefault(name,[]).append((types,names,raw[m.start():cp+1][:200], ctx_value(s,m.start())))

def split_args_pos(s,a,b,raw):
    out=[];d=0;start=a
    for j in range(a,b):
        c=s[j]
        if c in '([{': d+=1
        elif c in ')]}': d-=1
        if c==',' and d==0:
            out.append(raw[start:j]); start=j+1
    if raw[start:b].strip(): out.append(raw[start:b])
    return out

def ctx_value(s,i):
    pre=s[max(0,i-40):i].rstrip()
    return pre.endswith('=') or pre.endswith('return') or pre.endswith('(') or pre.endswith('!')

PRIM={'int','long','boolean','double','float','String'}
def expr_type(a, ra, scope, fields):
    a=re.sub(r'\s*\.\s*','.',a); a=re.sub(r'\s*\(\s*\)','()',a); a=a.strip()
    if a.startswith('this.') and a!='this.': a=a[5:]
    if a.startswith('FenrofenUser.this.'): a=a[len('FenrofenUser.this.'):]
    if re.match(r'^Integer\.(valueOf|parseInt)\(',a): return ('int', name_of(a[a.index('(')+1:]))
    if re.match(r'^Long\.(valueOf|parseLong)\(',a): return ('long', name_of(a[a.index('(')+1:]))
    if a in ('this','FenrofenUser.this'): return ('Object','tag')
    if a=='null': return (None,None)
    if re.match(r'^"',ra): return ('String', None)
    if re.match(r'^-?\d+[lL]$',a): return ('long',None)
    if re.match(r'^-?\d+$',a): return ('int',None)
    if re.match(r'^-?\d+\.\d*[fF]$',a): return ('float',None)
    if re.match(r'^-?\d+\.\d*$',a): return ('double',None)
    if a in ('true','false'): return ('boolean',None)
    m=re.match(r'^new\s+([\w.]+(?:<[^>]*>)?)\s*\(',a)
    if m:
        t=m.group(1); 
        return (t.split('.')[-1] if '<' not in t else t, None)
    m=re.match(r'^\((int|long|String|boolean|float|double)\)\s*(.*)$',a)
    if m: return (m.group(1), name_of(m.group(2)))
    if '?' in a and ':' in a:
        parts=a.split('?',1)[1].split(':')
        t,_=expr_type(parts[0].strip(),parts[0].strip(),scope,fields)
        return (t, name_of(a.split('?')[0]))
    if re.match(r'^\w+$',a):
        t=scope.get(a) or fields.get(a)
        return (t, a)
    m=re.match(r'^(\w+)\.(toLowerCase|toUpperCase|trim|toString)\(\)$',a)
    if m: return ('String', m.group(1))
    m=re.match(r'^String\.valueOf\((.*)\)$',a)
    if m: return ('String', name_of(m.group(1)))
    if '+' in a and ('"' in ra): return ('String', name_of(a))
    m=re.match(r'^[\w.()]*\.((?:get|is)\w+)\(\)$',a)
    if m:
        g=m.group(1)
        t=GET.get(g)
        n=g[3].lower()+g[4:] if g.startswith('get') else g[2].lower()+g[3:]
        return (t,n)
    m=re.match(r'^\w+\.(size|length)\(\)$',a)
    if m: return ('int',None)
    m=re.match(r'^(\w+)\.get\((.*)\)$',a)
    if m:
        t=scope.get(m.group(1)) or fields.get(m.group(1)) or ''
        mm=re.match(r'\w+<(.*)>',t)
        if mm: return (mm.group(1).split(',')[-1].strip(), m.group(1))
    if a.startswith('(') and '->' in a: return ('LAMBDA',None)
    return (None, name_of(a))

def name_of(a):
    m=re.search(r'(\w+)',a.strip())
    if not m: return None
    n=m.group(1)
    if n in ('this','new','null','String','Integer'): return None
    return n

calls={}
analyze(ROOT+'FenrofenUser.java',calls)
analyze(ROOT+'FenrofenIotManager.java',calls)

# written by hand above the line (name, number of parameters)
CORE={('isLogin',0),('saveUser',1),('getUserInfo',0),('removeUser',0),('saveMqttIotInfo',1),('getMqttInfo',0),
      ('getMqttIotInfo',0),('clearRedirectAndFenrofenIotCache',0),('cancelRequest',1),('cancelAllRequest',0),
      ('registerAccount2',11),('login2',8)}
imports={}
for f in [ROOT+'FenrofenUser.java',ROOT+'FenrofenIotManager.java']:
    for m in re.finditer(r'^import ([\w.]+)\.(\w+);',open(f).read(),re.M):
        imports[m.group(2)]=m.group(1)+'.'+m.group(2)
imports.update({'HuntSignLIstBean':'com.fenrofen.sdk.bean.HuntSignLIstBean','CameraInfo':'com.fenrofen.sdk.bean.CameraInfo','List':'java.util.List','Map':'java.util.Map','ArrayList':'java.util.ArrayList','HashMap':'java.util.HashMap','Set':'java.util.Set'})
WIDE={('int','long'):'long',('long','int'):'long',('int','double'):'double',('int','float'):'float'}
def unify(a,b):
    if a is None: return b,True
    if b is None: return a,True
    if a==b: return a,True
    if (a,b) in WIDE: return WIDE[(a,b)],True
    ra=re.sub(r'<.*>','',a); rb=re.sub(r'<.*>','',b)
    if ra==rb: return (a if '<' in a else b),True
    if a=='Object' or b=='Object': return 'Object',True
    return None,False
KW={'abstract','assert','boolean','break','byte','case','catch','char','class','const','continue','default','do','double','else','enum','extends','final','finally','float','for','goto','if','implements','import','instanceof','int','interface','long','native','new','package','private','protected','public','return','short','static','strictfp','super','switch','synchronized','this','throw','throws','transient','try','void','volatile','while','true','false','null','var'}
def is_callback(t):
    if t is None: return False
    r=re.sub(r'<.*>','',t)
    return r.endswith('Callback') or r.endswith('CallbackNew') or r.endswith('Listener') or r in ('CheckVerification','IAdvertGet','IAdvertMark','IDealSystemCallback')
out=[]; used=set(); sigs_all={}
for name in sorted(calls):
    groups=[]  # list of [types, names, iot]
    for types,names,src,val in calls[name]:
        if (name,len(types)) in CORE: continue
        types=['Object' if (n in ('tag',) or (n or '').endswith('Tag')) and i>0 and t in ('Object','String') and (n=='tag' or n.endswith('Tag')) else t for i,(t,n) in enumerate(zip(types,names))]
        types=[('Object' if (names[i]=='tag') else t) for i,t in enumerate(types)]
        placed=False
        for g in groups:
            if len(g[0])!=len(types): continue
            new=[];ok=True
            for a,b in zip(g[0],types):
                u,k=unify(a,b)
                if not k: ok=False;break
                new.append(u)
            if ok:
                g[0]=new
                g[1]=[x or y for x,y in zip(g[1],names)]
                placed=True;break
        if not placed: groups.append([list(types),list(names)])
    for types,names in groups:
        types=[t if t not in (None,'','LAMBDA') else 'Object' for t in types]
        # param names
        pn=[]; 
        for i,(t,n) in enumerate(zip(types,names)):
            if is_callback(t): n='callback'
            if n is None or n in KW or n in ('getIotInfoTag',): n='tag' if t=='Object' and i==len(types)-1 else None
            if n=='tag' and 'tag' in pn: n='owner'
            if n is None or n in pn or n in KW: n='arg%d'%i
            pn.append(n)
        if name.startswith('setIotProperty'):
            for i in range(len(pn)-1):
                if pn[i].startswith('arg') and types[i]=='String':
                    pn[i]='key'; pn[i+1]='values' if types[i+1].endswith('[]') else 'value'; break
        if name=='dealShareDevice':
            pn=[('accept' if p=='arg3' else p) for p in pn]
        sig=tuple(re.sub(r'<.*>','',t) for t in types)
        if (name,sig) in sigs_all: continue
        sigs_all[(name,sig)]=1
        iot=any(n in ('iotType','awsThingName','iotName') for n in pn)
        for t in types:
            for w in re.findall(r'[A-Z]\w*',t): used.add(w)
        params=', '.join('%s %s'%(t,n) for t,n in zip(types,pn))
        cb=[n for t,n in zip(types,pn) if is_callback(t)]
        cbv=cb[0] if cb else 'null'
        tagv='tag' if 'tag' in pn and types[pn.index('tag')]=='Object' else 'null'
        kv=[]
        for t,n in zip(types,pn):
            if n==cbv or (n=='tag' and tagv=='tag') or n=='owner': continue
            kv.append('"%s", %s'%(n,n))
        flags='IOT' if iot else '0'
        body='        request("%s", %s, %s, %s%s);'%(name,tagv,cbv,flags,(', '+', '.join(kv)) if kv else '')
        out.append('    public void %s(%s) {\n%s\n    }\n'%(name,params,body))
imp=sorted(set(imports[u] for u in used if u in imports and not imports[u].startswith('com.fenrofen.sdk.UserRequestManager')))
missing=sorted(u for u in used if u not in imports and u not in ('String','Object','Integer','Long','Boolean'))

MARK='    // ---------------------------------------------------------------- the calls the SDK makes\n'
path=ROOT+'UserRequestManager.java'
text=open(path).read()
head=text[:text.index(MARK)+len(MARK)]
have=set(re.findall(r'^import ([\w.]+);',head,re.M))
extra=[i for i in imp if i not in have]
if extra:
    anchor='import org.json.JSONException;\n'
    head=head.replace(anchor, anchor+''.join('import %s;\n'%i for i in extra),1)
open(path,'w').write(head+'\n'+'\n'.join(out)+'}\n')
print(len(out),'calls written; unresolved types:',missing)

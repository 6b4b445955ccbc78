# Stand-in of the WeChat API server for one official account: weixin.py CERT KEY APPID SECRET (see stubs/run)
import itertools, json, secrets, ssl, sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qsl, urlparse

cert, key, appid, secret = sys.argv[1:]
tokens, msgids = set(), itertools.count(1)


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        url = urlparse(self.path)
        body = json.loads(self.rfile.read(int(self.headers['Content-Length'])))
        if url.path == '/cgi-bin/stable_token':
            reply = {'errcode': 40125, 'errmsg': 'invalid appsecret'}
            if (body.get('appid'), body.get('secret')) == (appid, secret):
                reply = {'access_token': secrets.token_urlsafe(32), 'expires_in': 7200}
                tokens.add(reply['access_token'])
        elif url.path == '/cgi-bin/message/template/send':
            if dict(parse_qsl(url.query)).get('access_token') not in tokens:
                reply = {'errcode': 40001, 'errmsg': 'invalid credential'}
            elif not body.get('touser'):
                reply = {'errcode': 40003, 'errmsg': 'invalid openid'}
            else:
                print(json.dumps(body, ensure_ascii=False), flush=True)
                reply = {'errcode': 0, 'errmsg': 'ok', 'msgid': next(msgids)}
        else:
            return self.send_error(404)
        self.send_response(200)
        self.end_headers()
        self.wfile.write(json.dumps(reply).encode())


server = HTTPServer(('127.0.0.1', 443), Handler)
context = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
context.load_cert_chain(cert, key)
server.socket = context.wrap_socket(server.socket, server_side=True)
server.serve_forever()
